/*
 * Holds typed references to the views of an inflated layout rooted at a ConstraintLayout: nested
 * ConstraintLayout and LinearLayout groups, an avatar and other images, a RecyclerView, a
 * NestedScrollView and many TextViews. The static bind method looks up every child by id, in the
 * same order as the constructor's parameters. At the first id that is absent it throws a
 * NullPointerException naming that id, so only a complete set reaches the constructor. The
 * constructor stores each view and points ivViewHistoryMore at the same ImageView as
 * ivJumpViewHistory. getRoot returns the root given to bind, and the binding does no further
 * lookups once built.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldaria.cartoon.R;

/**
 * Every field is final and set once in the constructor, so a binding reflects only the views found
 * at bind time; views added to or replaced in the hierarchy later are not reflected.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The ConstraintLayout fields from here to clViewHistory are found beneath the root by their cl_
   * ids in bind; each view's class in the layout must match the declared type, or bind fails at
   * the assignment.
   */
  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clNumInfo;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clViewHistory;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBecomeVip;

  @NonNull
  public final ImageView ivJumpViewHistory;
  public final ImageView ivViewHistoryMore;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivZz;

  @NonNull
  public final LinearLayout llOnlineDayCount;

  @NonNull
  public final LinearLayout llPublishCommentCount;

  @NonNull
  public final LinearLayout llPublishDanmuCount;

  @NonNull
  public final LinearLayout llPublishDynamicCount;

  /**
   * Found by rv_view_history; the binding only holds the RecyclerView and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvViewHistory;

  /**
   * The NestedScrollView found under id sv; bind requires it like every other field here.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDownloadCache;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExchangeApi;

  @NonNull
  public final TextView tvExchangeTheme;

  @NonNull
  public final TextView tvFreedBack;

  @NonNull
  public final TextView tvLoginRegisterHint;

  @NonNull
  public final TextView tvMessageCenter;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnlineDayCount;

  @NonNull
  public final TextView tvOnlineDayCountHint;

  @NonNull
  public final TextView tvOtherFunction;

  @NonNull
  public final TextView tvPublishCommentCount;

  @NonNull
  public final TextView tvPublishCommentCountHint;

  @NonNull
  public final TextView tvPublishDanmuCount;

  @NonNull
  public final TextView tvPublishDanmuCountHint;

  @NonNull
  public final TextView tvPublishDynamicCount;

  @NonNull
  public final TextView tvPublishDynamicCountHint;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvViewHistoryHint;

  @NonNull
  public final TextView tvWallpaper;

  /**
   * The constructor checks nothing and does no lookups; its parameter order matches bind's lookup
   * order, and any caller other than bind must itself pass non-null views of these types.
   */
  public FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMore,
      @NonNull ConstraintLayout clNumInfo, @NonNull ConstraintLayout clOther,
      @NonNull ConstraintLayout clUserInfo, @NonNull ConstraintLayout clViewHistory,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBecomeVip,
      @NonNull ImageView ivJumpViewHistory, @NonNull ImageView ivLevel, @NonNull ImageView ivZz,
      @NonNull LinearLayout llOnlineDayCount, @NonNull LinearLayout llPublishCommentCount,
      @NonNull LinearLayout llPublishDanmuCount, @NonNull LinearLayout llPublishDynamicCount,
      @NonNull RecyclerView rvViewHistory, @NonNull NestedScrollView sv, @NonNull TextView tvCollect,
      @NonNull TextView tvDownloadCache, @NonNull TextView tvEmail, @NonNull TextView tvExchangeApi,
      @NonNull TextView tvExchangeTheme, @NonNull TextView tvFreedBack,
      @NonNull TextView tvLoginRegisterHint, @NonNull TextView tvMessageCenter,
      @NonNull TextView tvNickname, @NonNull TextView tvOnlineDayCount,
      @NonNull TextView tvOnlineDayCountHint, @NonNull TextView tvOtherFunction,
      @NonNull TextView tvPublishCommentCount, @NonNull TextView tvPublishCommentCountHint,
      @NonNull TextView tvPublishDanmuCount, @NonNull TextView tvPublishDanmuCountHint,
      @NonNull TextView tvPublishDynamicCount, @NonNull TextView tvPublishDynamicCountHint,
      @NonNull TextView tvShareFriend, @NonNull TextView tvViewHistoryHint,
      @NonNull TextView tvWallpaper) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.clNumInfo = clNumInfo;
    this.clOther = clOther;
    this.clUserInfo = clUserInfo;
    this.clViewHistory = clViewHistory;
    this.ivAvatar = ivAvatar;
    this.ivBecomeVip = ivBecomeVip;
    this.ivJumpViewHistory = ivJumpViewHistory;
    // Reads the field set on the line above, so it must stay after that assignment; the compiler
    // rejects reading a blank final field before it is assigned.
    this.ivViewHistoryMore = this.ivJumpViewHistory;
    this.ivLevel = ivLevel;
    this.ivZz = ivZz;
    this.llOnlineDayCount = llOnlineDayCount;
    this.llPublishCommentCount = llPublishCommentCount;
    this.llPublishDanmuCount = llPublishDanmuCount;
    this.llPublishDynamicCount = llPublishDynamicCount;
    this.rvViewHistory = rvViewHistory;
    this.sv = sv;
    this.tvCollect = tvCollect;
    this.tvDownloadCache = tvDownloadCache;
    this.tvEmail = tvEmail;
    this.tvExchangeApi = tvExchangeApi;
    this.tvExchangeTheme = tvExchangeTheme;
    this.tvFreedBack = tvFreedBack;
    this.tvLoginRegisterHint = tvLoginRegisterHint;
    this.tvMessageCenter = tvMessageCenter;
    this.tvNickname = tvNickname;
    this.tvOnlineDayCount = tvOnlineDayCount;
    this.tvOnlineDayCountHint = tvOnlineDayCountHint;
    this.tvOtherFunction = tvOtherFunction;
    this.tvPublishCommentCount = tvPublishCommentCount;
    this.tvPublishCommentCountHint = tvPublishCommentCountHint;
    this.tvPublishDanmuCount = tvPublishDanmuCount;
    this.tvPublishDanmuCountHint = tvPublishDanmuCountHint;
    this.tvPublishDynamicCount = tvPublishDynamicCount;
    this.tvPublishDynamicCountHint = tvPublishDynamicCountHint;
    this.tvShareFriend = tvShareFriend;
    this.tvViewHistoryHint = tvViewHistoryHint;
    this.tvWallpaper = tvWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, landing on the
    // error lines after it; only a pass in which every lookup succeeds builds a binding.
    missingId: {
      id = R.id.cl_more;
      // findChildViewById is generic, so its result is cast to the declared variable type; if the
      // view with id cl_more is not a ConstraintLayout, a ClassCastException is thrown here
      // instead of the missing-view error.
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_num_info;
      ConstraintLayout clNumInfo = ViewBindings.findChildViewById(rootView, id);
      if (clNumInfo == null) {
        break missingId;
      }

      id = R.id.cl_other;
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.cl_view_history;
      ConstraintLayout clViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (clViewHistory == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // ShapeableImageView is a Material subclass of ImageView, so the layout must declare that
      // class, or one derived from it, for this assignment to succeed.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_become_vip;
      ImageView ivBecomeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBecomeVip == null) {
        break missingId;
      }

      id = R.id.iv_jump_view_history;
      // This single lookup fills both ivJumpViewHistory and, through the constructor,
      // ivViewHistoryMore.
      ImageView ivJumpViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivJumpViewHistory == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_zz;
      ImageView ivZz = ViewBindings.findChildViewById(rootView, id);
      if (ivZz == null) {
        break missingId;
      }

      id = R.id.ll_online_day_count;
      // A missing id stops bind at once, so when several views are absent only the first in this
      // order is reported; for example, if ll_online_day_count and tv_wallpaper are both missing,
      // the message names ll_online_day_count.
      LinearLayout llOnlineDayCount = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineDayCount == null) {
        break missingId;
      }

      id = R.id.ll_publish_comment_count;
      LinearLayout llPublishCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (llPublishCommentCount == null) {
        break missingId;
      }

      id = R.id.ll_publish_danmu_count;
      LinearLayout llPublishDanmuCount = ViewBindings.findChildViewById(rootView, id);
      if (llPublishDanmuCount == null) {
        break missingId;
      }

      id = R.id.ll_publish_dynamic_count;
      LinearLayout llPublishDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (llPublishDynamicCount == null) {
        break missingId;
      }

      id = R.id.rv_view_history;
      RecyclerView rvViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvViewHistory == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      // The TextView lookups from here to the end run in alphabetical order of their ids, the same
      // order as the fields and constructor parameters, so the first missing id in that order is
      // the one reported.
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_download_cache;
      TextView tvDownloadCache = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCache == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_exchange_api;
      TextView tvExchangeApi = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeApi == null) {
        break missingId;
      }

      id = R.id.tv_exchange_theme;
      TextView tvExchangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTheme == null) {
        break missingId;
      }

      id = R.id.tv_freed_back;
      TextView tvFreedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFreedBack == null) {
        break missingId;
      }

      id = R.id.tv_login_register_hint;
      TextView tvLoginRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegisterHint == null) {
        break missingId;
      }

      id = R.id.tv_message_center;
      TextView tvMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCenter == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_online_day_count;
      TextView tvOnlineDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDayCount == null) {
        break missingId;
      }

      id = R.id.tv_online_day_count_hint;
      // Each count TextView and its _hint partner are separate views with separate ids, and bind
      // requires both to be present.
      TextView tvOnlineDayCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDayCountHint == null) {
        break missingId;
      }

      id = R.id.tv_other_function;
      TextView tvOtherFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFunction == null) {
        break missingId;
      }

      id = R.id.tv_publish_comment_count;
      TextView tvPublishCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_publish_comment_count_hint;
      TextView tvPublishCommentCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishCommentCountHint == null) {
        break missingId;
      }

      id = R.id.tv_publish_danmu_count;
      TextView tvPublishDanmuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDanmuCount == null) {
        break missingId;
      }

      id = R.id.tv_publish_danmu_count_hint;
      TextView tvPublishDanmuCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDanmuCountHint == null) {
        break missingId;
      }

      id = R.id.tv_publish_dynamic_count;
      TextView tvPublishDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDynamicCount == null) {
        break missingId;
      }

      id = R.id.tv_publish_dynamic_count_hint;
      TextView tvPublishDynamicCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDynamicCountHint == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_view_history_hint;
      TextView tvViewHistoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHistoryHint == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper;
      // This is the last lookup; once it succeeds, every local holds a non-null view and control
      // falls through to the return.
      TextView tvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaper == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all the child lookups have already succeeded.
      return new FragmentMyBinding((ConstraintLayout) rootView, clMore, clNumInfo, clOther,
          clUserInfo, clViewHistory, ivAvatar, ivBecomeVip, ivJumpViewHistory, ivLevel, ivZz,
          llOnlineDayCount, llPublishCommentCount, llPublishDanmuCount, llPublishDynamicCount,
          rvViewHistory, sv, tvCollect, tvDownloadCache, tvEmail, tvExchangeApi, tvExchangeTheme,
          tvFreedBack, tvLoginRegisterHint, tvMessageCenter, tvNickname, tvOnlineDayCount,
          tvOnlineDayCountHint, tvOtherFunction, tvPublishCommentCount, tvPublishCommentCountHint,
          tvPublishDanmuCount, tvPublishDanmuCountHint, tvPublishDynamicCount,
          tvPublishDynamicCountHint, tvShareFriend, tvViewHistoryHint, tvWallpaper);
    }
    // Turns the failing id into its resource name, of the form package:id/entry, for the message;
    // for example, a missing tv_nickname gives "Missing required view with ID: " followed by a
    // name ending in :id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
