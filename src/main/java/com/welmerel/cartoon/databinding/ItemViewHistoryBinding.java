/*
 * Binds the item_view_history layout to typed fields: a ConstraintLayout root holding a cover
 * image, a share icon, four text views and a check view. inflate builds the view tree and passes
 * it to bind. bind looks up each child by id in a fixed order and hands the results to the
 * constructor. getRoot returns the root so a caller can place it in a list or parent.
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

public final class ItemViewHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvAnthology;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatchProgress;

  @NonNull
  public final View viewCheck;

  public ItemViewHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull ImageView ivShare,
      @NonNull TextView tvAnthology, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvWatchProgress, @NonNull View viewCheck) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.tvAnthology = tvAnthology;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWatchProgress = tvWatchProgress;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent, when given, still supply layout params, while attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.item_view_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so on a break id names the first missing view. For
    // example, if iv_cover is found but iv_share is not, id holds R.id.iv_share, and tv_anthology
    // and the views after it are never looked up.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_anthology;
      TextView tvAnthology = ViewBindings.findChildViewById(rootView, id);
      if (tvAnthology == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_watchProgress;
      TextView tvWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchProgress == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemViewHistoryBinding((ConstraintLayout) rootView, ivCover, ivShare,
          tvAnthology, tvName, tvTime, tvWatchProgress, viewCheck);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
