/*
 * Binds the wallpaper-mode chooser, a LinearLayout root holding three dividers and four text
 * buttons. bind fetches the seven views in a fixed order and breaks out at the first one it cannot
 * find, then throws a NullPointerException that names that view's resource. Only when every view
 * is found does it build the binding, which just keeps the references for callers to wire up.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class LayoutSetWallpaperModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView bothButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView desktopButton;

  @NonNull
  public final TextView lockButton;

  public LayoutSetWallpaperModeBinding(@NonNull LinearLayout rootView,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull TextView bothButton, @NonNull TextView cancelButton, @NonNull TextView desktopButton,
      @NonNull TextView lockButton) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.bothButton = bothButton;
    this.cancelButton = cancelButton;
    this.desktopButton = desktopButton;
    this.lockButton = lockButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetWallpaperModeBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still holds the ID of the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.line;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      // This ID comes from the androidx.loader R class, not from the app's R. The layout must give
      // the second divider that ID for the lookup to succeed.
      id = androidx.loader.R.id.line1;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.line2;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.tv_both;
      TextView bothButton = ViewBindings.findChildViewById(rootView, id);
      if (bothButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_desktop;
      TextView desktopButton = ViewBindings.findChildViewById(rootView, id);
      if (desktopButton == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutSetWallpaperModeBinding((LinearLayout) rootView, firstDivider, secondDivider,
          thirdDivider, bothButton, cancelButton, desktopButton, lockButton);
    }
    // Reached only by a break; the last ID tried is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
