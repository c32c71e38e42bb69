/*
 * Wraps an inflated layout with a RelativeLayout root. It holds two ConstraintLayout containers,
 * an input field, a divider view, a progress bar, a refresh container with a RecyclerView, and
 * TextViews for a count, a video name, an empty hint, a send action and a sort type. bind resolves
 * twelve children in a fixed order and throws an error naming the first missing id. On success it
 * casts the root. The constructor also fills four alias fields that point at the same objects as
 * refresh, rv, tvCommentVideoName and tvSend.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentHint;

  @NonNull
  public final ConstraintLayout clSendComment;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SmartRefreshLayout refresh;
  /**
   * refreshLayout is another name for refresh, assigned in the constructor to the same object.
   */
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentVideoName;
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvSend;
  /**
   * btnInput is typed TextView and refers to the same tv_send view as tvSend, so listeners set
   * through either name land on one view.
   */
  public final TextView btnInput;

  @NonNull
  public final TextView tvSortType;

  public FragmentVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCommentHint, @NonNull ConstraintLayout clSendComment,
      @NonNull EditText etInput, @NonNull View line, @NonNull ProgressBar pb,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentVideoName,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvSend, @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.clCommentHint = clCommentHint;
    this.clSendComment = clSendComment;
    this.etInput = etInput;
    this.line = line;
    this.pb = pb;
    this.refresh = refresh;
    // Each alias assignment reads a field set just above. It must follow that assignment, because
    // Java rejects reading a blank final field through this before it is assigned.
    this.refreshLayout = this.refresh;
    this.rv = rv;
    this.rvComments = this.rv;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentVideoName = tvCommentVideoName;
    this.tvVideoName = this.tvCommentVideoName;
    this.tvEmptyHint = tvEmptyHint;
    this.tvSend = tvSend;
    this.btnInput = this.tvSend;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCommentBinding bind(@NonNull View rootView) {
    // id is updated before every lookup and left unchanged on break, so the error path can name
    // exactly the child that was missing.
    int id;
    missingId: {
      id = R.id.cl_comment_hint;
      ConstraintLayout clCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (clCommentHint == null) {
        break missingId;
      }

      id = R.id.cl_send_comment;
      ConstraintLayout clSendComment = ViewBindings.findChildViewById(rootView, id);
      if (clSendComment == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      // Each lookup searches from the root rather than from refresh, so rv is found wherever it
      // sits beneath the root.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_video_name;
      TextView tvCommentVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentVideoName == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      // All twelve lookups must pass before the RelativeLayout cast runs. A root of another type
      // then throws ClassCastException rather than the missing-view message.
      return new FragmentVideoCommentBinding((RelativeLayout) rootView, clCommentHint, clSendComment,
          etInput, line, pb, refresh, rv, tvCommentCount, tvCommentVideoName, tvEmptyHint, tvSend,
          tvSortType);
    }
    // This is reached only through a break, since the success path returns. getResourceName gives
    // the package:type/entry name, for example the name for R.id.tv_sort_type when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
