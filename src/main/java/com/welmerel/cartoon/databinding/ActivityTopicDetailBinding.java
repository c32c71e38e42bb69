/*
 * Holds typed references to the views of the topic detail screen, whose root is a
 * SmartRefreshLayout. The inflate methods build the view tree from R.layout.activity_topic_detail
 * and pass it to bind, which finds each required child by ID and hands them all to the
 * constructor. Callers then reach views through the public fields and getRoot. Several views also
 * have a second, unannotated field name that the constructor assigns from the same reference, so
 * both names point at one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable once built: every field is final and is set once in the constructor.
 */
public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * When built by bind, this same object is also stored in refresh and refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clTop;
  public final ConstraintLayout topContainer;

  @NonNull
  public final FloatingActionButton fabPublish;

  @NonNull
  public final Group groupActivityTop;

  @NonNull
  public final Group groupNormalTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDropdownHint;

  @NonNull
  public final ShapeableImageView ivTopicAvatarForActivity;

  @NonNull
  public final ImageView ivTopicBackgroundForActivity;

  @NonNull
  public final ImageView ivTopicLogo;

  /**
   * bind does not look this up as a child; it fills it from the root view itself.
   */
  @NonNull
  public final SmartRefreshLayout refresh;
  /**
   * Alias of refresh, so rootView, refresh and refreshLayout are one object when bind builds the
   * binding.
   */
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final TextView tvSortType;
  /**
   * Like the other unannotated TextView fields below, this is an alias copied from the field just
   * above it in the constructor.
   */
  public final TextView sortType;

  @NonNull
  public final TextView tvTopicInfoForActivity;
  public final TextView activityTopicInfo;

  @NonNull
  public final TextView tvTopicInfoForNormal;
  public final TextView normalTopicInfo;

  @NonNull
  public final TextView tvTopicIntroForActivity;
  public final TextView activityTopicIntro;

  @NonNull
  public final TextView tvTopicNameForActivity;
  public final TextView activityTopicName;

  @NonNull
  public final TextView tvTopicNameForNormal;
  public final TextView normalTopicName;

  /**
   * Stores each argument, then copies selected fields into their alias fields. Each alias
   * assignment reads the field set on the line before it, so it must stay after that assignment.
   */
  public ActivityTopicDetailBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clTop, @NonNull FloatingActionButton fabPublish,
      @NonNull Group groupActivityTop, @NonNull Group groupNormalTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivDropdownHint, @NonNull ShapeableImageView ivTopicAvatarForActivity,
      @NonNull ImageView ivTopicBackgroundForActivity, @NonNull ImageView ivTopicLogo,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTab,
      @NonNull RecyclerView rvDynamic, @NonNull TextView tvSortType,
      @NonNull TextView tvTopicInfoForActivity, @NonNull TextView tvTopicInfoForNormal,
      @NonNull TextView tvTopicIntroForActivity, @NonNull TextView tvTopicNameForActivity,
      @NonNull TextView tvTopicNameForNormal) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clTop = clTop;
    this.topContainer = this.clTop;
    this.fabPublish = fabPublish;
    this.groupActivityTop = groupActivityTop;
    this.groupNormalTop = groupNormalTop;
    this.ivBack = ivBack;
    this.ivDropdownHint = ivDropdownHint;
    this.ivTopicAvatarForActivity = ivTopicAvatarForActivity;
    this.ivTopicBackgroundForActivity = ivTopicBackgroundForActivity;
    this.ivTopicLogo = ivTopicLogo;
    this.refresh = refresh;
    this.refreshLayout = this.refresh;
    this.rlTab = rlTab;
    this.rvDynamic = rvDynamic;
    this.tvSortType = tvSortType;
    this.sortType = this.tvSortType;
    this.tvTopicInfoForActivity = tvTopicInfoForActivity;
    this.activityTopicInfo = this.tvTopicInfoForActivity;
    this.tvTopicInfoForNormal = tvTopicInfoForNormal;
    this.normalTopicInfo = this.tvTopicInfoForNormal;
    this.tvTopicIntroForActivity = tvTopicIntroForActivity;
    this.activityTopicIntro = this.tvTopicIntroForActivity;
    this.tvTopicNameForActivity = tvTopicNameForActivity;
    this.activityTopicName = this.tvTopicNameForActivity;
    this.tvTopicNameForNormal = tvTopicNameForNormal;
    this.normalTopicName = this.tvTopicNameForNormal;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates into the layout and binds it. parent is only needed when attachToParent is true.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // separately below so the attached view is the one passed to bind.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a SmartRefreshLayout; otherwise the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityTopicDetailBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return and falls through to the error path, with id still holding the ID
    // that failed. Example: if iv_back is absent, the checks for appbar through group_normal_top
    // pass, id becomes R.id.iv_back, and the exception names that resource.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fab_publish;
      FloatingActionButton fabPublish = ViewBindings.findChildViewById(rootView, id);
      if (fabPublish == null) {
        break missingId;
      }

      id = R.id.group_activity_top;
      Group groupActivityTop = ViewBindings.findChildViewById(rootView, id);
      if (groupActivityTop == null) {
        break missingId;
      }

      id = R.id.group_normal_top;
      Group groupNormalTop = ViewBindings.findChildViewById(rootView, id);
      if (groupNormalTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dropdown_hint;
      ImageView ivDropdownHint = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdownHint == null) {
        break missingId;
      }

      id = R.id.iv_topic_avatar_for_activity;
      ShapeableImageView ivTopicAvatarForActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicAvatarForActivity == null) {
        break missingId;
      }

      id = R.id.iv_topic_background_for_activity;
      ImageView ivTopicBackgroundForActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBackgroundForActivity == null) {
        break missingId;
      }

      id = R.id.iv_topic_logo;
      ImageView ivTopicLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicLogo == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the refresh layout is the root itself.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      id = R.id.tv_topic_info_for_activity;
      TextView tvTopicInfoForActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicInfoForActivity == null) {
        break missingId;
      }

      id = R.id.tv_topic_info_for_normal;
      TextView tvTopicInfoForNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicInfoForNormal == null) {
        break missingId;
      }

      id = R.id.tv_topic_intro_for_activity;
      TextView tvTopicIntroForActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicIntroForActivity == null) {
        break missingId;
      }

      id = R.id.tv_topic_name_for_activity;
      TextView tvTopicNameForActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNameForActivity == null) {
        break missingId;
      }

      id = R.id.tv_topic_name_for_normal;
      TextView tvTopicNameForNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNameForNormal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // the root and refresh arguments are the same object.
      return new ActivityTopicDetailBinding((SmartRefreshLayout) rootView, appbar, clTop,
          fabPublish, groupActivityTop, groupNormalTop, ivBack, ivDropdownHint,
          ivTopicAvatarForActivity, ivTopicBackgroundForActivity, ivTopicLogo, refresh, rlTab,
          rvDynamic, tvSortType, tvTopicInfoForActivity, tvTopicInfoForNormal,
          tvTopicIntroForActivity, tvTopicNameForActivity, tvTopicNameForNormal);
    }
    // Because each assignment comes before its check, id is the ID that was not found. Its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
