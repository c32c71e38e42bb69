/*
 * Binds the screen cast layout's views to typed final fields, so callers get every required child
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * which fetches each child by id, checks that it is present and hands them all to the constructor.
 * Callers can also call bind directly on a view already inflated from this layout. A binding is
 * returned only when all thirteen children are found, and the first missing one ends the call with
 * an exception naming its id.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.welmerel.cartoon.ui.widget.ENPlayView;

/**
 * Holds one reference per required view plus the root; the fields are final and set once in the
 * constructor, so a binding always points at the views of the single inflated layout it was built
 * from.
 */
public final class ActivityScreenCastBinding implements ViewBinding {
  /**
   * The layout's root view, the same object given to bind, returned by getRoot for setContentView
   * or for adding to a parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExit;

  @NonNull
  public final ConstraintLayout clSelectDevice;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * Typed as the app's own ENPlayView, so if the view with id play_control is some other class,
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ENPlayView playControl;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvAnthologyName;

  @NonNull
  public final TextView tvCurrentDlnaDevice;

  @NonNull
  public final TextView tvCurrentPos;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvSelectDeviceHint;

  @NonNull
  public final TextView tvVideoName;

  public ActivityScreenCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExit, @NonNull ConstraintLayout clSelectDevice,
      @NonNull ImageView ivExit, @NonNull ImageView ivVideoCover,
      @NonNull ENPlayView playControl, @NonNull SeekBar sbProgress,
      @NonNull TextView tvAnthologyName, @NonNull TextView tvCurrentDlnaDevice,
      @NonNull TextView tvCurrentPos, @NonNull TextView tvDuration, @NonNull TextView tvExit,
      @NonNull TextView tvSelectDeviceHint, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.clExit = clExit;
    this.clSelectDevice = clSelectDevice;
    this.ivExit = ivExit;
    this.ivVideoCover = ivVideoCover;
    this.playControl = playControl;
    this.sbProgress = sbProgress;
    this.tvAnthologyName = tvAnthologyName;
    this.tvCurrentDlnaDevice = tvCurrentDlnaDevice;
    this.tvCurrentPos = tvCurrentPos;
    this.tvDuration = tvDuration;
    this.tvExit = tvExit;
    this.tvSelectDeviceHint = tvSelectDeviceHint;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for when the caller places the root itself, as
    // with an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching stays false
    // because LayoutInflater would otherwise return the parent instead of the inflated root, and
    // bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_screen_cast, parent, false);
    // Attaching is done by hand, so attachToParent true with a null parent throws a
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenCastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    // Each step sets id before its search, so at a break id still holds the view that failed;
    // views are checked in this fixed order and only the first missing one is reported.
    missingId: {
      id = R.id.cl_exit;
      ConstraintLayout clExit = ViewBindings.findChildViewById(rootView, id);
      if (clExit == null) {
        break missingId;
      }

      id = R.id.cl_select_device;
      ConstraintLayout clSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDevice == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.play_control;
      ENPlayView playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_anthology_name;
      TextView tvAnthologyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnthologyName == null) {
        break missingId;
      }

      id = R.id.tv_current_dlna_device;
      TextView tvCurrentDlnaDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDlnaDevice == null) {
        break missingId;
      }

      id = R.id.tv_current_pos;
      TextView tvCurrentPos = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPos == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_select_device_hint;
      TextView tvSelectDeviceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeviceHint == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root isn't a ConstraintLayout fails
      // here with a ClassCastException even when every child was found.
      return new ActivityScreenCastBinding((ConstraintLayout) rootView, clExit, clSelectDevice,
          ivExit, ivVideoCover, playControl, sbProgress, tvAnthologyName, tvCurrentDlnaDevice,
          tvCurrentPos, tvDuration, tvExit, tvSelectDeviceHint, tvVideoName);
    }
    // Reached only through a break; getResourceName turns the integer id into a readable name, so
    // a layout lacking iv_exit, after cl_exit and cl_select_device were found, gives a message
    // ending in "id/iv_exit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
