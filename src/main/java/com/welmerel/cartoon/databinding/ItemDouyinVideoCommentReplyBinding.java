/*
 * Binds the reply item layout to typed fields, using the same child ids and view types as the
 * comment binding above: an avatar, a like icon, a reply view and five text views. inflate creates
 * the reply layout without attaching it, adds it to parent only on request, then calls bind. bind
 * resolves the eight children in a fixed order and returns a binding only if all of them exist;
 * otherwise it throws, naming the first absent id. Seven of the views also have an alias field
 * pointing at the same object.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldaria.cartoon.R;

public final class ItemDouyinVideoCommentReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLikeState;
  /**
   * Same reference as ivLikeState, set in the constructor, so it is non-null whenever ivLikeState
   * is.
   */
  public final ImageView likeState;

  @NonNull
  public final TextView tvComment;
  public final TextView comment;

  @NonNull
  public final TextView tvLevel;
  public final TextView level;

  @NonNull
  public final TextView tvLikeNum;
  public final TextView likeNum;

  @NonNull
  public final TextView tvNickname;
  public final TextView nickname;

  @NonNull
  public final TextView tvTime;
  public final TextView time;

  @NonNull
  public final View viewReply;
  /**
   * Alias of viewReply with the general View type; any subclass-specific use needs a cast.
   */
  public final View replyView;

  /**
   * Assigns arguments without checks; each alias is copied from its primary field right after that
   * field is set.
   */
  public ItemDouyinVideoCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivLikeState,
      @NonNull TextView tvComment,
      @NonNull TextView tvLevel,
      @NonNull TextView tvLikeNum,
      @NonNull TextView tvNickname,
      @NonNull TextView tvTime,
      @NonNull View viewReply) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLikeState = ivLikeState;
    this.likeState = this.ivLikeState;
    this.tvComment = tvComment;
    this.comment = this.tvComment;
    this.tvLevel = tvLevel;
    this.level = this.tvLevel;
    this.tvLikeNum = tvLikeNum;
    this.likeNum = this.tvLikeNum;
    this.tvNickname = tvNickname;
    this.nickname = this.tvNickname;
    this.tvTime = tvTime;
    this.time = this.tvTime;
    this.viewReply = viewReply;
    this.replyView = this.viewReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDouyinVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout parameters while staying detached until the optional addView
    // below.
    View root = inflater.inflate(R.layout.item_douyin_video_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDouyinVideoCommentReplyBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id names it.
    int id;
    missingId: {
      // The avatar is checked first; a layout missing both the avatar and the like icon reports
      // only the avatar id.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like_state;
      ImageView ivLikeState = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeState == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_reply;
      // Declared as View, so the check only requires that some view carries this id.
      View viewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewReply == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDouyinVideoCommentReplyBinding((ConstraintLayout) rootView,
          ivAvatar, ivLikeState,
          tvComment, tvLevel,
          tvLikeNum, tvNickname,
          tvTime, viewReply);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
