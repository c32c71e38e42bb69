/*
 * Gathers typed references to the views of the list screen for one video type: an app bar with
 * back and search buttons, a SmartRefreshLayout, a RecyclerView, a filter hint row and an
 * empty-state text. Callers get an instance either from inflate, which builds the tree from the
 * layout resource, or from bind on a tree they already have. Both paths end in the constructor
 * with every child resolved. bind checks nine ids in a set order and throws on the first one that
 * is absent, naming it. tvEmptyHint and emptyHint are the same TextView.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideosForSpecificTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout filterHintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyHint;
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView filterHint;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores references, so building an instance directly skips the presence checks that bind
   * performs.
   */
  public ActivityVideosForSpecificTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backButton,
      @NonNull ImageView searchButton, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout filterHintLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyHint, @NonNull TextView filterHint, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.refreshLayout = refreshLayout;
    this.filterHintLayout = filterHintLayout;
    this.recyclerView = recyclerView;
    this.emptyHint = emptyHint;
    this.tvEmptyHint = this.emptyHint;
    this.filterHint = filterHint;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosForSpecificTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosForSpecificTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. A true attach flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_videos_for_specific_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws even though the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideosForSpecificTypeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing leaves the block with its id.
    int id;
    // Example: if appbar is present but iv_search is missing, id is R.id.iv_search when the block
    // is left, and that is the name reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findChildViewById returns its generic type, so a view of another class under R.id.refresh
      // fails with ClassCastException at this assignment instead of returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_filter_hint;
      RelativeLayout filterHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterHintLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.tv_filter_hint;
      TextView filterHint = ViewBindings.findChildViewById(rootView, id);
      if (filterHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Any other root type throws
      // ClassCastException after all nine lookups pass.
      return new ActivityVideosForSpecificTypeBinding((LinearLayout) rootView, appBar, backButton,
          searchButton, refreshLayout, filterHintLayout, recyclerView, emptyHint, filterHint,
          titleText);
    }
    // Example: a missing tv_title produces a message ending in a name of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
