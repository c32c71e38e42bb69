/*
 * Holds typed references to the views of the video detail layout, so an activity can reach the
 * player, the tab strip, the pager and the danmuku controls without repeated id lookups. The
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * finds each child by id, fails on the first one that is missing, and hands them all to the
 * constructor. getRoot returns the top RelativeLayout. Five views are exposed under two field
 * names that point to the same object.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldaria.cartoon.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout danmukuLayout;
  /**
   * Second name for danmukuLayout. The constructor assigns it the same reference, so either name
   * reaches the one view bound from R.id.cl_danmuku.
   */
  public final ConstraintLayout clDanmuku;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final SuperPlayerView playerView;
  /**
   * Same object as playerView, the SuperPlayerView bound from R.id.cplayer_view.
   */
  public final SuperPlayerView cplayerView;

  @NonNull
  public final View divider;

  @NonNull
  public final Group danmukuSendGroup;
  /**
   * Same object as danmukuSendGroup, bound from R.id.group_danmuku_send.
   */
  public final Group groupDanmukuSend;

  @NonNull
  public final ImageView danmukuToggle;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView mobileDataHint;
  /**
   * Same object as mobileDataHint, bound from R.id.tv_mobile_data_hint.
   */
  public final TextView tvMobileDataHint;

  @NonNull
  public final TextView sendDanmukuText;

  @NonNull
  public final ViewPager2 viewPager;
  /**
   * Same object as viewPager, bound from R.id.vp.
   */
  public final ViewPager2 vp;

  /**
   * Only stores references and does no lookup, so nothing here checks that the views belong to one
   * layout; bind is the path that verifies each one exists.
   */
  public ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout danmukuLayout, @NonNull ConstraintLayout playerLayout,
      @NonNull SuperPlayerView playerView, @NonNull View divider, @NonNull Group danmukuSendGroup,
      @NonNull ImageView danmukuToggle, @NonNull RelativeLayout tabContainer,
      @NonNull TabLayout tabLayout, @NonNull TextView mobileDataHint,
      @NonNull TextView sendDanmukuText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.danmukuLayout = danmukuLayout;
    // Reads the field that was just set rather than the parameter, so the alias and the primary
    // name always hold the same object.
    this.clDanmuku = this.danmukuLayout;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.cplayerView = this.playerView;
    this.divider = divider;
    this.danmukuSendGroup = danmukuSendGroup;
    this.groupDanmukuSend = this.danmukuSendGroup;
    this.danmukuToggle = danmukuToggle;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.mobileDataHint = mobileDataHint;
    this.tvMobileDataHint = this.mobileDataHint;
    this.sendDanmukuText = sendDanmukuText;
    this.viewPager = viewPager;
    this.vp = this.viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree gets no layout params from a container and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with the attach flag false lets the parent's LayoutParams be made
    // for the root without adding it. The add happens on the next step only when asked, and a true
    // flag with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing leaves the block with its id.
    int id;
    // id always holds the last id tried, so when a lookup returns null the code after the block
    // reports exactly that id.
    missingId: {
      id = R.id.cl_danmuku;
      ConstraintLayout danmukuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmukuLayout == null) {
        break missingId;
      }

      id = R.id.cl_player;
      ConstraintLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.cplayer_view;
      SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_danmuku_send;
      Group danmukuSendGroup = ViewBindings.findChildViewById(rootView, id);
      if (danmukuSendGroup == null) {
        break missingId;
      }

      id = R.id.iv_danmuku_toggle;
      ImageView danmukuToggle = ViewBindings.findChildViewById(rootView, id);
      if (danmukuToggle == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_mobile_data_hint;
      TextView mobileDataHint = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataHint == null) {
        break missingId;
      }

      id = R.id.tv_send_danmuku;
      TextView sendDanmukuText = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmukuText == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree whose root is another type throws
      // ClassCastException, and only after every child lookup has succeeded.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, danmukuLayout, playerLayout,
          playerView, divider, danmukuSendGroup, danmukuToggle, tabContainer, tabLayout,
          mobileDataHint, sendDanmukuText, viewPager);
    }
    // Example: if R.id.vp is absent, getResourceName gives a name of the form package:id/vp, and
    // the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
