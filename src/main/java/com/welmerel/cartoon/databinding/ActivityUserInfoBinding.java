/*
 * Binds the user info screen, a LinearLayout root with the toolbar include and four row containers
 * for avatar, nickname, email and level. It also holds the avatar image, the nickname and email
 * texts, a level arrow icon and a logout text. bind fetches these ten children in a fixed order,
 * looking up each container separately from the view nested in it, so both must carry their ids in
 * activity_user_info. One missing id ends the chain with a NullPointerException naming it, so
 * callers never see a partly filled binding.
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
 * Binds the views of activity_user_info.xml.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout nicknameContainer;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ConstraintLayout levelContainer;

  @NonNull
  public final ImageView levelNextIcon;

  @NonNull
  public final TextView logoutText;

  /**
   * The constructor is private, so the only ways in are inflate and bind, which make sure every
   * argument was found. Each final field is set exactly once here.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ConstraintLayout avatarContainer,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout nicknameContainer,
      @NonNull TextView nicknameText, @NonNull ConstraintLayout emailContainer,
      @NonNull TextView emailText, @NonNull ConstraintLayout levelContainer,
      @NonNull ImageView levelNextIcon, @NonNull TextView logoutText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.avatarContainer = avatarContainer;
    this.ivAvatar = ivAvatar;
    this.nicknameContainer = nicknameContainer;
    this.nicknameText = nicknameText;
    this.emailContainer = emailContainer;
    this.emailText = emailText;
    this.levelContainer = levelContainer;
    this.levelNextIcon = levelNextIcon;
    this.logoutText = logoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView after inflating with false places the root at the end of the parent's children.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);

      // Field names drop the id prefixes for containers, so cl_avatar becomes avatarContainer,
      // while iv_avatar stays ivAvatar.
      id = R.id.cl_avatar;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.cl_nickname;
      ConstraintLayout nicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nicknameContainer == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.cl_email;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout levelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.iv_level_next;
      ImageView levelNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelNextIcon == null) {
        break missingId;
      }

      // tv_logout is the last lookup. A layout missing both tv_nickname and tv_logout reports only
      // tv_nickname, because the chain stops at the first failure.
      id = R.id.tv_logout;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two same-typed ones,
      // such as nicknameText and emailText, would still compile.
      return new ActivityUserInfoBinding((LinearLayout) rootView, toolbar, avatarContainer, ivAvatar,
          nicknameContainer, nicknameText, emailContainer, emailText, levelContainer, levelNextIcon,
          logoutText);
    }
    // getResources on the root view resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
