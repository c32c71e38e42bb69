/*
 * Holds typed references to the views of the item_post_comment layout: a divider view, an
 * expandable comment text, and text views for time, like count and video name. inflate creates the
 * tree and passes its root to bind, which looks up each child by id in a fixed order, stops at the
 * first one not found and throws with its resource name, and otherwise passes all five to the
 * constructor. The root must be a ConstraintLayout.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.welmerel.cartoon.ui.widget.ExpandableTextView;

public final class ItemPostCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * ExpandableTextView comes from this app's widget package; the view with tv_comment_content must
   * be of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvCommentContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvVideoName;

  public ItemPostCommentBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ExpandableTextView tvCommentContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvLikeNum, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.line = line;
    this.tvCommentContent = tvCommentContent;
    this.tvCreateTime = tvCreateTime;
    this.tvLikeNum = tvLikeNum;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it; otherwise the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      ExpandableTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // tv_create_time and tv_video_name also appear in other item layouts, but lookups search
      // only below rootView, so views with the same id in other items are not picked up.
      return new ItemPostCommentBinding((ConstraintLayout) rootView, line, tvCommentContent,
          tvCreateTime, tvLikeNum, tvVideoName);
    }
    // Example: if line and tv_comment_content are found but tv_create_time is not, id holds
    // R.id.tv_create_time, the last two lookups never run, and the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
