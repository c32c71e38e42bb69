/*
 * Holds a TextView root for a selected spinner item. Callers set rootView before getRoot reads it.
 */
package com.welmerel.cartoon.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpinnerItemSelectBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
