/*
 * Holds typed references to the views of the item_post_dynamic layout: a barrier, delete and
 * single-picture image views, a divider, a RecyclerView for pictures, an expandable content text
 * and text views for comment count, time, partition and like count. inflate creates the tree and
 * passes its root to bind, which resolves all ten children by id in a fixed order and builds the
 * binding only when every one is present. The first one missing ends the lookups with a
 * NullPointerException naming it. The root must be a ConstraintLayout.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldaria.cartoon.R;
import com.welmerel.cartoon.ui.widget.ExpandableTextView;

public final class ItemPostDynamicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A constraint-layout Barrier places itself at the outer edge of the views it references, so
   * views constrained to it move as those views grow or shrink; bind requires it like any other
   * child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ShapeableImageView from the Material library; the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivOnePic;

  @NonNull
  public final View line;

  /**
   * Only located here; no adapter or layout manager is set by this class, so the caller must
   * supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDynamicPartition;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Stores the eleven references as given, with no checks.
   */
  public ItemPostDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivOnePic, @NonNull View line,
      @NonNull RecyclerView rvPic, @NonNull TextView tvCommentNum,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDynamicPartition, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivDelete = ivDelete;
    this.ivOnePic = ivOnePic;
    this.line = line;
    this.rvPic = rvPic;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvDynamicPartition = tvDynamicPartition;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it;
    // otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_post_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDynamicBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      // The barrier is looked up first, so a layout missing both the barrier and any later view
      // reports the barrier.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      ShapeableImageView ivOnePic = ViewBindings.findChildViewById(rootView, id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_partition;
      TextView tvDynamicPartition = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicPartition == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemPostDynamicBinding((ConstraintLayout) rootView, barrier, ivDelete, ivOnePic,
          line, rvPic, tvCommentNum, tvContent, tvCreateTime, tvDynamicPartition, tvLikeNum);
    }
    // Example: with every child present except tv_like_num, nine lookups succeed, id is left at
    // R.id.tv_like_num, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
