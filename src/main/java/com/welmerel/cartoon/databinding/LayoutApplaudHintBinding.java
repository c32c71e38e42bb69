/*
 * Holds a TextView root that callers assign directly, since the field is public and not final;
 * getRoot returns the last assigned value.
 */
package com.welmerel.cartoon.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutApplaudHintBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
