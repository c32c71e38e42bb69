/*
 * Keeps a popup whose root is a RecyclerView in a public field that getRoot returns. The field
 * must be assigned before use.
 */
package com.welmerel.cartoon.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupSwitchVideoSourceRouteBinding implements ViewBinding {
  @NonNull
  public RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
