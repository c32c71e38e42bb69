/*
 * Wraps a layout whose root is itself the single text view, so bind does no child lookup and only
 * casts the root; inflate produces that root and may attach it.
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

public final class ItemDlnaDeviceBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvDlnaDevice;
  /**
   * Holds the same object as tvDlnaDevice, assigned in the constructor, giving the view a second
   * name.
   */
  public final TextView nameView;

  public ItemDlnaDeviceBinding(@NonNull TextView rootView,
      @NonNull TextView tvDlnaDevice) {
    this.rootView = rootView;
    this.tvDlnaDevice = tvDlnaDevice;
    this.nameView = this.tvDlnaDevice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDlnaDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dlna_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDlnaDeviceBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding holding null views would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout consists of this single text view, which is also the root.
    TextView tvDlnaDevice = (TextView) rootView;

    // Here rootView and tvDlnaDevice are the same object; a root that is not a TextView throws
    // ClassCastException at the cast above.
    return new ItemDlnaDeviceBinding((TextView) rootView, tvDlnaDevice);
  }
}
