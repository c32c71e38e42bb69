/*
 * Wraps a FrameLayout popup root in a public, reassignable field. getRoot returns whatever the
 * caller assigned last.
 */
package com.welmerel.cartoon.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupSwitchVideoSourceRouteNewBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
