/*
 * Binds the share screen: a toolbar, a ConstraintLayout at R.id.cl_share, avatar and QR-code
 * ImageViews, a nickname TextView and a save-and-share TextView. inflate builds
 * R.layout.activity_share, and bind looks up the six views in that order, throwing a
 * NullPointerException that names the first missing id. A successful bind always yields all six
 * views plus the root.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_share.xml.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Exposed as its own field so callers can reach the whole container as a single view. bind does
   * not check that ivAvatar, tvNickname or ivQrCode are inside it.
   */
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as ImageView, so anything that fills the QR code works through ImageView methods. This
   * holder does no drawing or loading of its own.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvSaveAndShare;

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname,
      @NonNull ImageView ivQrCode, @NonNull TextView tvSaveAndShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.clShare = clShare;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivQrCode = ivQrCode;
    this.tvSaveAndShare = tvSaveAndShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_save_and_share;
      TextView tvSaveAndShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndShare == null) {
        break missingId;
      }

      return new ActivityShareBinding((LinearLayout) rootView, toolbar, clShare, ivAvatar,
          tvNickname, ivQrCode, tvSaveAndShare);
    }
    // id here is always the last id assigned before a break. For example, if only
    // tv_save_and_share is missing, the toolbar and four other views were found first, and the
    // message names tv_save_and_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
