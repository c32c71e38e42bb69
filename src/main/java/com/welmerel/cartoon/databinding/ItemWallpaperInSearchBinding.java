/*
 * Binds the item_wallpaper_in_search layout, a ConstraintLayout root with one shaped wallpaper
 * image, to final fields. inflate builds the tree and delegates to bind. bind finds the image by
 * id or fails with a NullPointerException carrying its resource name.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldaria.cartoon.R;

public final class ItemWallpaperInSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivWallpaper;

  public ItemWallpaperInSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivWallpaper) {
    this.rootView = rootView;
    this.ivWallpaper = ivWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperInSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent provide layout params. A null parent together with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_wallpaper_in_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperInSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only iv_wallpaper is looked up, so a break here always reports that one id.
    missingId: {
      id = R.id.iv_wallpaper;
      ShapeableImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemWallpaperInSearchBinding((ConstraintLayout) rootView, ivWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
