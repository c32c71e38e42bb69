/*
 * Binds the search screen layout's views to typed fields: inflate produces the root, and bind
 * looks up each required child by id and either builds the binding or throws a
 * NullPointerException naming the first missing id. The included search bar is wrapped in its own
 * LayoutSearchBinding, so callers reach its inner views through layoutSearch instead of looking
 * them up again.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root and ten required children, all final and set once by the constructor from the
 * values bind found.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  /**
   * A ConstraintLayout Group, so one visibility change on it applies to every view the layout
   * lists as its members.
   */
  @NonNull
  public final Group groupEmpty;

  /**
   * A nested binding rather than a view; bind builds it from the included layout's root, so it
   * covers the same inflated views as this binding.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final View lineWantBangumi;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Not looked up by id: bind assigns it the root itself, so refresh2 and rootView always refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout refresh2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View searchTabLine;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvWantBangumi;

  public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
      @NonNull Group groupEmpty, @NonNull LayoutSearchBinding layoutSearch,
      @NonNull View lineWantBangumi, @NonNull SmartRefreshLayout refresh,
      @NonNull ConstraintLayout refresh2, @NonNull RecyclerView rv, @NonNull View searchTabLine,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvWantBangumi) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.groupEmpty = groupEmpty;
    this.layoutSearch = layoutSearch;
    this.lineWantBangumi = lineWantBangumi;
    this.refresh = refresh;
    this.refresh2 = refresh2;
    this.rv = rv;
    this.searchTabLine = searchTabLine;
    this.tvEmptyHint = tvEmptyHint;
    this.tvWantBangumi = tvWantBangumi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflated view, not the parent, reaches bind;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The include is found by its id and passed to LayoutSearchBinding.bind before the remaining
      // lookups, so anything that call throws ends bind before line_want_bangumi is checked.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.line_want_bangumi;
      View lineWantBangumi = ViewBindings.findChildViewById(rootView, id);
      if (lineWantBangumi == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Needs no null check and leaves id unchanged, since the root is always there; the cast
      // fails only if the layout's root is not a ConstraintLayout.
      ConstraintLayout refresh2 = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_tab_line;
      View searchTabLine = ViewBindings.findChildViewById(rootView, id);
      if (searchTabLine == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_want_bangumi;
      TextView tvWantBangumi = ViewBindings.findChildViewById(rootView, id);
      if (tvWantBangumi == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, flAd, groupEmpty,
          binding_layoutSearch, lineWantBangumi, refresh, refresh2, rv, searchTabLine,
          tvEmptyHint, tvWantBangumi);
    }
    // id holds the first lookup that returned null; for example, if rv is missing after fl_ad
    // through refresh were found, the message ends in "id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
