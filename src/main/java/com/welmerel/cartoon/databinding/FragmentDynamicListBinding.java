/*
 * Binds a FrameLayout-rooted layout holding a pull-to-refresh container, a list and an empty-state
 * text to typed fields. bind looks up the three children by id and throws a NullPointerException
 * naming the first one missing. Otherwise it builds the binding with the root cast to FrameLayout.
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

public final class FragmentDynamicListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;
  /**
   * Second name for refresh; the constructor sets it to the same SmartRefreshLayout.
   */
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;
  /**
   * Second name for rv; both fields hold one RecyclerView.
   */
  public final RecyclerView list;

  @NonNull
  public final TextView tvEmptyHint;

  public FragmentDynamicListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.refreshLayout = this.refresh;
    this.rv = rv;
    this.list = this.rv;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. For example, with rv missing, id is R.id.rv when the
    // throw builds its message.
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

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      return new FragmentDynamicListBinding((FrameLayout) rootView, refresh, rv, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
