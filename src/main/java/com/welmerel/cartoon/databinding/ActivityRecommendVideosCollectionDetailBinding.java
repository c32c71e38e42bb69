/*
 * Binds a layout holding a separator view, a SmartRefreshLayout, a RecyclerView and an included
 * toolbar layout. The toolbar is wrapped as a nested LayoutToolbarBinding. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each id in a fixed order and returns
 * a binding only when every one is present; otherwise it throws, naming the first missing id.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecommendVideosCollectionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refresh;
  /**
   * Alias of refresh, set from it in the constructor so both names share one SmartRefreshLayout.
   */
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommendVideos;
  /**
   * Alias of rvRecommendVideos, holding the same RecyclerView.
   */
  public final RecyclerView videoList;

  /**
   * Nested binding of the included toolbar layout, not a view; its root was found under
   * R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivityRecommendVideosCollectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View line, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvRecommendVideos, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.line = line;
    this.refresh = refresh;
    this.refreshLayout = this.refresh;
    this.rvRecommendVideos = rvRecommendVideos;
    this.videoList = this.rvRecommendVideos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendVideosCollectionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendVideosCollectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only provides layout params. When attachToParent is
    // true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_recommend_videos_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendVideosCollectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its lookup lets a break report exactly which view was missing. For
    // example, with line and refresh present but rv_recommend_videos absent, the message names
    // rv_recommend_videos.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recommend_videos;
      RecyclerView rvRecommendVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendVideos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind resolves the included layout's children, so this binding holds a
      // typed nested binding rather than a bare View.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the inflated root to be a LinearLayout; any other root throws
      // ClassCastException instead of returning a binding.
      return new ActivityRecommendVideosCollectionDetailBinding((LinearLayout) rootView, line,
          refresh, rvRecommendVideos, binding_toolbar);
    }
    // getResourceName gives the id's package:type/entry form, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
