/*
 * Follows the same flow as the feedback binding: inflate, an optional add to the parent, then
 * bind. bind checks iv_close, vp_wallpaper, pb, iv_download and tv_apply in that order and builds
 * the binding only when all five exist.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_apply_wallpaper_list.xml.
 */
public final class ActivityApplyWallpaperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once bind returns, since bind throws before the constructor
   * otherwise.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 vpWallpaper;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvApply;

  private ActivityApplyWallpaperListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ViewPager2 vpWallpaper, @NonNull ProgressBar pb,
      @NonNull ImageView ivDownload, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vpWallpaper = vpWallpaper;
    this.pb = pb;
    this.ivDownload = ivDownload;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without adding the view yet.
    View root = inflater.inflate(R.layout.activity_apply_wallpaper_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyWallpaperListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into a break; id still holds the id that
    // failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vp_wallpaper;
      ViewPager2 vpWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (vpWallpaper == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayout; another type throws
      // ClassCastException.
      return new ActivityApplyWallpaperListBinding((LinearLayout) rootView, ivClose, vpWallpaper, pb,
          ivDownload, tvApply);
    }
    // getResourceName gives the full package:id/entry form, for example ending in id/vp_wallpaper
    // when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so the log shows which view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
