/*
 * Binds a FrameLayout root that holds a wallpaper image view and a progress bar. The bind method
 * finds both by id, or throws an exception naming the first one missing.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class FragmentApplyWallpaperBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;
  /**
   * Same ImageView object as imageView, under a name that matches its layout id iv_wallpaper.
   */
  public final ImageView ivWallpaper;

  @NonNull
  public final ProgressBar pb;

  public FragmentApplyWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivWallpaper = this.imageView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyWallpaperBinding bind(
      @NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_wallpaper;
      // The view stored in the imageView field comes from the id iv_wallpaper.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentApplyWallpaperBinding((FrameLayout) rootView, imageView, pb);
    }
    // If iv_wallpaper is absent, pb is never looked up and the message names iv_wallpaper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
