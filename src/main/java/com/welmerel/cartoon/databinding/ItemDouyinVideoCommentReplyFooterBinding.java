/*
 * Binds the footer row layout: a line image, a progress bar, and expand and collapse text views
 * inside a LinearLayout root. inflate creates and optionally attaches the row. bind then looks up
 * the four children in order and returns the binding, or throws naming the first id it cannot
 * find.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class ItemDouyinVideoCommentReplyFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvExpand;

  /**
   * Stores the four views without checking them; unlike the comment bindings, it sets no alias
   * fields.
   */
  public ItemDouyinVideoCommentReplyFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLine,
      @NonNull ProgressBar pb,
      @NonNull TextView tvCollapse,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.pb = pb;
    this.tvCollapse = tvCollapse;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDouyinVideoCommentReplyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the row detached, so the addView below is the only step that
    // attaches it.
    View root = inflater.inflate(R.layout.item_douyin_video_comment_reply_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDouyinVideoCommentReplyFooterBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id names it.
    int id;
    missingId: {
      // Order matters for the error: a missing line image is reported before a missing progress
      // bar, and so on down to the expand view.
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_collapse;
      TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemDouyinVideoCommentReplyFooterBinding((LinearLayout) rootView,
          ivLine, pb,
          tvCollapse, tvExpand);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
