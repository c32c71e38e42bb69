/*
 * Binds one item_dynamic layout to typed references for thirteen child views and its root
 * ConstraintLayout. inflate builds the tree without letting the inflater attach it, optionally
 * adds it to parent, and passes the root to bind. bind finds each child by id in a fixed order and
 * builds the binding when all thirteen exist; otherwise it throws an exception naming the first
 * missing id. The fields are final and are assigned once, in the constructor.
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
import com.welmerel.cartoon.ui.widget.DynamicContentTextView;

public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, but it is still a required lookup, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View dynamicItemLine;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMore;

  /**
   * ivOnePic and rvPic are both required and are both bound; the binding itself does not choose
   * between them.
   */
  @NonNull
  public final ShapeableImageView ivOnePic;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final DynamicContentTextView tvContent;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Assigns the references as given; null and type checks happen only in bind, not here.
   */
  public ItemDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View dynamicItemLine, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivLevel, @NonNull ImageView ivMore, @NonNull ShapeableImageView ivOnePic,
      @NonNull RecyclerView rvPic, @NonNull TextView tvCommentCount,
      @NonNull DynamicContentTextView tvContent, @NonNull TextView tvHot,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNickname, @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dynamicItemLine = dynamicItemLine;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.ivOnePic = ivOnePic;
    this.rvPic = rvPic;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvHot = tvHot;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root instead of parent, while parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block, with id set to the failing id. The
    // lookups run from top to bottom, so the first missing view is the one reported.
    missingId: {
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

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Assigning to DynamicContentTextView casts the found view, so a view of another class with
      // id tv_content throws ClassCastException rather than the missing-view error.
      DynamicContentTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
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

      // Reached only after all thirteen lookups return non-null; the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new ItemDynamicBinding((ConstraintLayout) rootView, barrier, dynamicItemLine, ivAvatar,
          ivLevel, ivMore, ivOnePic, rvPic, tvCommentCount, tvContent, tvHot, tvLikeCount,
          tvNickname, tvPublishTime);
    }
    // Converts the failing numeric id into its resource name so that the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
