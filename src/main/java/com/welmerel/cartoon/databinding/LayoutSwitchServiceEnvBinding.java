/*
 * Binds the service-environment switcher, a LinearLayout with a divider, a cancel button and three
 * service choice buttons. bind looks up the five children in order. It either builds the binding
 * from them or, at the first one it cannot find, throws with that view's resource name.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class LayoutSwitchServiceEnvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView grayServiceButton;

  @NonNull
  public final TextView releaseServiceButton;

  @NonNull
  public final TextView testServiceButton;

  public LayoutSwitchServiceEnvBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView cancelButton, @NonNull TextView grayServiceButton,
      @NonNull TextView releaseServiceButton, @NonNull TextView testServiceButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.cancelButton = cancelButton;
    this.grayServiceButton = grayServiceButton;
    this.releaseServiceButton = releaseServiceButton;
    this.testServiceButton = testServiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchServiceEnvBinding bind(@NonNull View rootView) {
    // Each step writes the ID it is about to look up, so the break that ends the block leaves id
    // naming the first absent view.
    int id;
    missingId: {
      // The same R.id.line ID is used in the wallpaper-mode layout; this causes no clash because
      // the lookup searches only under this root.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_gray_service;
      TextView grayServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (grayServiceButton == null) {
        break missingId;
      }

      id = R.id.tv_release_service;
      TextView releaseServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (releaseServiceButton == null) {
        break missingId;
      }

      id = R.id.tv_test_service;
      TextView testServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (testServiceButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of the wrong type is detected only after all
      // children are found.
      return new LayoutSwitchServiceEnvBinding((LinearLayout) rootView, divider, cancelButton,
          grayServiceButton, releaseServiceButton, testServiceButton);
    }
    // Runs only after a break, turning the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
