/*
 * Binds the item_wallpaper_in_collection layout, a ConstraintLayout root holding one shaped
 * wallpaper image, to final fields. inflate creates the tree and calls bind. bind resolves the
 * image by id and builds the binding, or throws a NullPointerException naming the id.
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

public final class ItemWallpaperInCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivWallpaper;

  public ItemWallpaperInCollectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemWallpaperInCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent, if present, still supplies layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper_in_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperInCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only way to break out is a missing iv_wallpaper, so the error
    // always names that id.
    missingId: {
      id = R.id.iv_wallpaper;
      ShapeableImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new ItemWallpaperInCollectionBinding((ConstraintLayout) rootView, ivWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
