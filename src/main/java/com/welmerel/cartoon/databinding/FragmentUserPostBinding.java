/*
 * Wraps an inflated layout whose LinearLayout root holds a refresh container, a RecyclerView and
 * two hint TextViews. bind finds the four children in order and throws an error naming the first
 * one that is absent. The constructor copies the same views into several alias fields. Code
 * written against refreshLayout, rvComment, recyclerView, tvDynamicCount, tvCount or
 * tvCommentCount therefore reaches the single view stored under refresh, rv or tvCountHint.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserPostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;
  public final RecyclerView rvComment;
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCountHint;
  /**
   * tvDynamicCount, tvCount and tvCommentCount are three names for the one tv_count_hint view, so
   * text set through any of them replaces text set through another.
   */
  public final TextView tvDynamicCount;
  public final TextView tvCount;
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvEmptyHint;

  public FragmentUserPostBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tvCountHint, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.refresh = refresh;
    // Each alias reads the field assigned on the line before; Java requires that order for blank
    // final fields.
    this.refreshLayout = this.refresh;
    this.rv = rv;
    this.rvComment = this.rv;
    this.recyclerView = this.rv;
    this.tvCountHint = tvCountHint;
    this.tvDynamicCount = this.tvCountHint;
    this.tvCount = this.tvCountHint;
    this.tvCommentCount = this.tvCountHint;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPostBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress so the thrown message can name it. For example, if
    // rv is found but tv_count_hint is missing, the message names tv_count_hint.
    int id;
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_count_hint;
      TextView tvCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHint == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new FragmentUserPostBinding((LinearLayout) rootView, refresh, rv, tvCountHint,
          tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
