/*
 * Binds one item_dynamic_comment_reply layout to its root ConstraintLayout and seven child views,
 * and exposes the root a second time as rootLayout. inflate creates the tree and passes its root
 * to bind. bind checks each id in order and either builds the binding or throws an exception
 * naming the first id it could not find. Its ids match those looked up by the comment binding, but
 * each search is limited to this layout's own root.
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

public final class ItemDynamicCommentReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewReply;

  public ItemDynamicCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull ImageView ivReport,
      @NonNull TextView tvComment, @NonNull TextView tvNickname, @NonNull TextView tvTime,
      @NonNull View viewReply) {
    this.rootView = rootView;
    // Copies the field that was just assigned, so rootLayout and rootView cannot differ. The order
    // matters because a final field must be assigned before it is read.
    this.rootLayout = this.rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivReport = ivReport;
    this.tvComment = tvComment;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.viewReply = viewReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the reply item root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_dynamic_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup's id, and the later
    // lookups are skipped.
    missingId: {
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

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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
      View viewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewReply == null) {
        break missingId;
      }

      return new ItemDynamicCommentReplyBinding((ConstraintLayout) rootView, ivAvatar, ivLevel,
          ivReport, tvComment, tvNickname, tvTime, viewReply);
    }
    // Turns the id into its resource name so that the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
