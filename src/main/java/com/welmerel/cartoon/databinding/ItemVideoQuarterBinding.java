/*
 * Binds a quarter item whose layout root is a lone TextView. bind casts the root directly instead
 * of searching for children, so rootView, tvQuarter and rootTextAlias are one object.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldaria.cartoon.R;

public final class ItemVideoQuarterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvQuarter;
  public final TextView rootTextAlias;

  public ItemVideoQuarterBinding(@NonNull TextView rootView, @NonNull TextView tvQuarter) {
    this.rootView = rootView;
    this.tvQuarter = tvQuarter;
    this.rootTextAlias = this.tvQuarter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoQuarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached only below, on request; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_quarter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoQuarterBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException named after the parameter before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvQuarter = (TextView) rootView;
    return new ItemVideoQuarterBinding(tvQuarter, tvQuarter);
  }
}
