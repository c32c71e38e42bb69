/*
 * Gives typed access to a schedule screen laid out in a FrameLayout, with a SmartRefreshLayout, a
 * RecyclerView and an empty-state text. The bind method looks up the three required children in
 * order and returns an instance holding them. If any is missing, it throws an exception naming the
 * first absent id. The refreshLayout field mirrors refresh, so the container can be reached under
 * either name.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDailyScheduleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;
  /**
   * Refers to the same object as refresh and is assigned from it in the constructor.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the id rv, so the field name differs from the layout id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyHint;

  public FragmentDailyScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.refreshLayout = this.refresh;
    this.recyclerView = recyclerView;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyScheduleBinding bind(
      @NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported when more than one view is absent.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a FrameLayout.
      return new FragmentDailyScheduleBinding((FrameLayout) rootView, refresh, recyclerView,
          tvEmptyHint);
    }
    // For example, if refresh is missing, id is R.id.refresh, rv and tv_empty_hint are never
    // looked up, and the message names refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
