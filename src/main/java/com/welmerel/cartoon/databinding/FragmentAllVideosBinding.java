/*
 * Exposes the views of a list screen rooted in a CoordinatorLayout: an app bar, a
 * SmartRefreshLayout, a filter hint row with its text, a RecyclerView and an empty-state text. The
 * bind method resolves six required ids under the root in a fixed order and fails on the first one
 * that is absent. The constructor stores each view. For four of them it also stores a second field
 * that points at the same object, so callers can use either name.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAllVideosBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SmartRefreshLayout refresh;
  /**
   * Alias of refresh. Both fields are final and are set from the same argument, so they always
   * hold one object.
   */
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFilterHint;
  public final RelativeLayout filterHintLayout;

  @NonNull
  public final RecyclerView rv;
  /**
   * Same RecyclerView object as rv, found through the id rv.
   */
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvFilterHint;
  public final TextView filterHintText;

  public FragmentAllVideosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlFilterHint, @NonNull RecyclerView rv,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvFilterHint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.refresh = refresh;
    this.refreshLayout = this.refresh;
    this.rlFilterHint = rlFilterHint;
    this.filterHintLayout = this.rlFilterHint;
    this.rv = rv;
    this.recyclerView = this.rv;
    this.tvEmptyHint = tvEmptyHint;
    this.tvFilterHint = tvFilterHint;
    this.filterHintText = this.tvFilterHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllVideosBinding bind(
      @NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups follow the field order: appbar, refresh, rl_filter_hint, rv, tv_empty_hint, then
    // tv_filter_hint.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_filter_hint;
      RelativeLayout rlFilterHint = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterHint == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_filter_hint;
      TextView tvFilterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new FragmentAllVideosBinding((CoordinatorLayout) rootView, appbar, refresh,
          rlFilterHint, rv, tvEmptyHint, tvFilterHint);
    }
    // For example, if appbar and refresh are found but rl_filter_hint is not, id is
    // R.id.rl_filter_hint here. The last three ids are never looked up, and the message names only
    // rl_filter_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
