/*
 * Looks up every view of the dynamic detail screen layout once and holds them in final fields, so
 * callers can reach views without calling findViewById again. The inflate overloads build the
 * layout from R.layout.activity_dynamic_detail and pass its root to bind. bind looks up each
 * required child by ID, wraps the included toolbar in its own LayoutToolbarBinding, and passes all
 * results to the constructor. The constructor also fills six extra fields that point at objects
 * already held by other fields. If any required view is absent, bind throws instead of returning a
 * partly filled binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts whatever view it
   * receives to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dynamicItemLine;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShapeableImageView ivOnePic;

  @NonNull
  public final LinearLayout llComment;

  /**
   * The one SmartRefreshLayout found under R.id.refresh; refreshLayout and commentLayout both
   * reference this same object.
   */
  @NonNull
  public final SmartRefreshLayout refresh;
  public final SmartRefreshLayout refreshLayout;
  /**
   * Third name for the object in refresh, so a change made through any of the three names affects
   * one view.
   */
  public final SmartRefreshLayout commentLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * Nested binding for the included toolbar layout, built by LayoutToolbarBinding.bind from the
   * view with ID toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;
  /**
   * Same LayoutToolbarBinding object as toolbar, not a second binding.
   */
  public final LayoutToolbarBinding titleBar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvInput;
  /**
   * Same TextView as tvInput, reached under another name.
   */
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikeCount;
  /**
   * Same TextView as tvLikeCount.
   */
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPublishTime;
  /**
   * Same TextView as tvPublishTime.
   */
  public final TextView tvTime;

  @NonNull
  public final TextView tvSend;

  /**
   * Stores each view passed in; the six unannotated fields take no arguments of their own and are
   * copied from fields set earlier in this body.
   */
  public ActivityDynamicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrier, @NonNull View dynamicItemLine,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull ImageView ivMore,
      @NonNull ShapeableImageView ivOnePic, @NonNull LinearLayout llComment,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvPic, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvHot,
      @NonNull TextView tvInput, @NonNull TextView tvLikeCount, @NonNull TextView tvNickname,
      @NonNull TextView tvPublishTime, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrier = barrier;
    this.dynamicItemLine = dynamicItemLine;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.ivOnePic = ivOnePic;
    this.llComment = llComment;
    this.refresh = refresh;
    // Reads this.refresh after it was assigned on the line above, so this line and the next must
    // stay below that assignment; the later aliases follow the same rule.
    this.refreshLayout = this.refresh;
    this.commentLayout = this.refresh;
    this.rvComment = rvComment;
    this.rvPic = rvPic;
    this.toolbar = toolbar;
    this.titleBar = this.toolbar;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvHot = tvHot;
    this.tvInput = tvInput;
    this.tvComment = this.tvInput;
    this.tvLikeCount = tvLikeCount;
    this.tvLike = this.tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvPublishTime = tvPublishTime;
    this.tvTime = this.tvPublishTime;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached to anything.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams can be generated for the root, but attachToRoot is
    // false so inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    // When attachToParent is true, parent is used directly, so it needs to be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the exception
    // below; lookups run in this fixed order, so if both appbar and tv_send are absent, only
    // appbar is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dynamic_item_line;
      View dynamicItemLine = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      ShapeableImageView ivOnePic = ViewBindings.findChildViewById(rootView, id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the included layout is then bound separately on the next
      // step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view error before the remaining lookups run.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout fails this cast with ClassCastException even when
      // every child was found.
      return new ActivityDynamicDetailBinding((LinearLayout) rootView, appBar, barrier,
          dynamicItemLine, ivAvatar, ivLevel, ivMore, ivOnePic, llComment, refresh, rvComment,
          rvPic, binding_toolbar, tvCommentCount, tvContent, tvHot, tvInput, tvLikeCount,
          tvNickname, tvPublishTime, tvSend);
    }
    // Turns the numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
