/*
 * Binds the item_waterfall_wallpaper layout, a ConstraintLayout root with a wallpaper image, a
 * like label and a name label, to final fields. inflate creates the views and passes the root to
 * bind. bind looks up the three children by id in order and throws a NullPointerException naming
 * the first one absent.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldaria.cartoon.R;

public final class ItemWaterfallWallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivWallpaper;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvWallpaperName;

  public ItemWaterfallWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivWallpaper, @NonNull TextView tvLike,
      @NonNull TextView tvWallpaperName) {
    this.rootView = rootView;
    this.ivWallpaper = ivWallpaper;
    this.tvLike = tvLike;
    this.tvWallpaperName = tvWallpaperName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterfallWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attach false, so parent only supplies layout params. The manual
    // addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_waterfall_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterfallWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is image, like, name. If the image and like label exist but tv_wallpaper_name does
    // not, id ends as R.id.tv_wallpaper_name and the message names it.
    missingId: {
      id = R.id.iv_wallpaper;
      ShapeableImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_name;
      TextView tvWallpaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaperName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root is not a ConstraintLayout.
      return new ItemWaterfallWallpaperBinding((ConstraintLayout) rootView, ivWallpaper, tvLike,
          tvWallpaperName);
    }
    // getResourceName turns the stored id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
