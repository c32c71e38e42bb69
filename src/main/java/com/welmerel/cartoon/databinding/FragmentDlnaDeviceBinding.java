/*
 * Binds the views of the fragment_dlna_device layout to typed final fields, so callers can reach
 * each child without calling findViewById themselves. The inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind looks up every required child by id
 * and passes them all to the constructor. It stops at the first child it cannot find and throws a
 * NullPointerException naming that id's resource, so it only returns a binding when all sixteen
 * children were found. The extra fields closeIcon and deviceList are second names for ivClose and
 * rvDlnaDevice and refer to the same view objects.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class FragmentDlnaDeviceBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it is given to
   * ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConnectHint;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;
  /**
   * Second name for ivClose: the constructor sets it to the same ImageView, so anything done
   * through either field acts on one view.
   */
  public final ImageView closeIcon;

  @NonNull
  public final ImageView ivDlnaDevice;

  @NonNull
  public final ImageView ivRouterSetting;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvDlnaDevice;
  /**
   * Second name for rvDlnaDevice, holding the same RecyclerView; setting an adapter through one is
   * visible through the other.
   */
  public final RecyclerView deviceList;

  @NonNull
  public final TextView tvConnectHint;

  @NonNull
  public final TextView tvDlnaDeviceHint;

  @NonNull
  public final TextView tvDlnaTitle;

  @NonNull
  public final TextView tvRouterSettingHint;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvWifiHint;

  /**
   * Stores the views as given, without null checks; bind checks each one for null before calling
   * here.
   */
  public FragmentDlnaDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConnectHint, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivDlnaDevice,
      @NonNull ImageView ivRouterSetting, @NonNull ImageView ivWifi, @NonNull View line1,
      @NonNull View line2, @NonNull ProgressBar pb, @NonNull RecyclerView rvDlnaDevice,
      @NonNull TextView tvConnectHint, @NonNull TextView tvDlnaDeviceHint,
      @NonNull TextView tvDlnaTitle, @NonNull TextView tvRouterSettingHint,
      @NonNull TextView tvSearchHint, @NonNull TextView tvWifiHint) {
    this.rootView = rootView;
    this.clConnectHint = clConnectHint;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    // Reads this.ivClose, which relies on ivClose having been assigned on the line above.
    this.closeIcon = this.ivClose;
    this.ivDlnaDevice = ivDlnaDevice;
    this.ivRouterSetting = ivRouterSetting;
    this.ivWifi = ivWifi;
    this.line1 = line1;
    this.line2 = line2;
    this.pb = pb;
    this.rvDlnaDevice = rvDlnaDevice;
    this.deviceList = this.rvDlnaDevice;
    this.tvConnectHint = tvConnectHint;
    this.tvDlnaDeviceHint = tvDlnaDeviceHint;
    this.tvDlnaTitle = tvDlnaTitle;
    this.tvRouterSettingHint = tvRouterSettingHint;
    this.tvSearchHint = tvSearchHint;
    this.tvWifiHint = tvWifiHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentDlnaDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDlnaDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so the returned root is the layout's own
    // view rather than the parent. The parent, if given, still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dlna_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so the root is already in the parent by the time the children
    // are resolved.
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, not just one from inflate. The root must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException, but only after all sixteen
   * lookups succeed.
   */
  @NonNull
  public static FragmentDlnaDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, which
    // skips the return and falls through to the throw below.
    missingId: {
      id = R.id.cl_connect_hint;
      ConstraintLayout clConnectHint = ViewBindings.findChildViewById(rootView, id);
      if (clConnectHint == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dlna_device;
      ImageView ivDlnaDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDlnaDevice == null) {
        break missingId;
      }

      id = R.id.iv_router_setting;
      ImageView ivRouterSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterSetting == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_dlna_device;
      RecyclerView rvDlnaDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDlnaDevice == null) {
        break missingId;
      }

      id = R.id.tv_connect_hint;
      TextView tvConnectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHint == null) {
        break missingId;
      }

      id = R.id.tv_dlna_device_hint;
      TextView tvDlnaDeviceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDlnaDeviceHint == null) {
        break missingId;
      }

      id = R.id.tv_dlna_title;
      TextView tvDlnaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlnaTitle == null) {
        break missingId;
      }

      id = R.id.tv_router_setting_hint;
      TextView tvRouterSettingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterSettingHint == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_wifi_hint;
      TextView tvWifiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHint == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentDlnaDeviceBinding((ConstraintLayout) rootView, clConnectHint, clTitle,
          ivClose, ivDlnaDevice, ivRouterSetting, ivWifi, line1, line2, pb, rvDlnaDevice,
          tvConnectHint, tvDlnaDeviceHint, tvDlnaTitle, tvRouterSettingHint, tvSearchHint,
          tvWifiHint);
    }
    // Only reached through a break. Turns the numeric id into its resource name in the
    // package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
