/*
 * Holds a FrameLayout root that callers set directly through the public, non-final field; getRoot
 * returns whatever was last assigned.
 */
package com.welmerel.cartoon.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMyAdBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
