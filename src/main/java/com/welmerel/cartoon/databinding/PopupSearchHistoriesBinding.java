/*
 * Holds a popup's ConstraintLayout root in a public field that getRoot returns. Nothing here sets
 * rootView, so callers must assign it first.
 */
package com.welmerel.cartoon.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupSearchHistoriesBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
