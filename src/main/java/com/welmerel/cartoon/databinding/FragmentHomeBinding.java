/*
 * Binds the views of a ConstraintLayout-rooted layout to typed fields: a notification icon and its
 * hint view, an included search layout, a refresh container and a nested-scroll list. bind looks
 * up each child by id in order and throws a NullPointerException naming the first one missing. The
 * included search layout is found as a plain view and then wrapped in its own LayoutSearchBinding.
 * refreshLayout and recyclerView are second names for refresh and rv and hold the same objects.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.welmerel.cartoon.ui.widget.FixNestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSystemNotify;

  /**
   * Binding for the included layout, built by LayoutSearchBinding.bind from the view found under
   * R.id.layout_search; reach the search views through its fields.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final SmartRefreshLayout refresh;
  /**
   * Same SmartRefreshLayout as refresh, assigned from it in the constructor.
   */
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FixNestedRecyclerView rv;
  /**
   * Same FixNestedRecyclerView as rv, assigned from it in the constructor.
   */
  public final FixNestedRecyclerView recyclerView;

  @NonNull
  public final View viewSystemNotifyHint;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSystemNotify, @NonNull LayoutSearchBinding layoutSearch,
      @NonNull SmartRefreshLayout refresh, @NonNull FixNestedRecyclerView rv,
      @NonNull View viewSystemNotifyHint) {
    this.rootView = rootView;
    this.ivSystemNotify = ivSystemNotify;
    this.layoutSearch = layoutSearch;
    this.refresh = refresh;
    this.refreshLayout = this.refresh;
    this.rv = rv;
    this.recyclerView = this.rv;
    this.viewSystemNotifyHint = viewSystemNotifyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_system_notify;
      ImageView ivSystemNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemNotify == null) {
        break missingId;
      }

      id = R.id.layout_search;
      // Looked up as a plain View because the include is bound separately below.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Only the include's root is checked here. Anything LayoutSearchBinding.bind throws
      // propagates directly instead of through this method's missing-id message, and the remaining
      // lookups below never run.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      FixNestedRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view_system_notify_hint;
      View viewSystemNotifyHint = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemNotifyHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivSystemNotify,
          binding_layoutSearch, refresh, rv, viewSystemNotifyHint);
    }
    // Only reached by a break; id holds the failed lookup, which becomes a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
