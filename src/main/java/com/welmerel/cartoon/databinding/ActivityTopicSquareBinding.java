/*
 * Holds typed references to the views of the topic square screen, rooted at a LinearLayout.
 * inflate builds the tree from R.layout.activity_topic_square and passes it to bind. bind finds
 * each required child by ID, wraps the included toolbar in its own LayoutToolbarBinding, and calls
 * the constructor. Several views are also exposed under a second, unannotated field name that the
 * constructor assigns from the same reference.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicSquareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fabPublish;
  /**
   * Alias of fabPublish, as are the other unannotated fields here of their annotated partners.
   */
  public final FloatingActionButton publishFab;

  @NonNull
  public final ImageView ivHotTopicNext;

  /**
   * Here the refresh layout is a child found by R.id.refresh, not the root as on the detail
   * screen.
   */
  @NonNull
  public final SmartRefreshLayout refresh;
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHotDynamic;
  public final RecyclerView hotDynamicList;

  @NonNull
  public final RecyclerView rvHotTopic;
  public final RecyclerView hotTopicList;

  /**
   * Nested binding for the included toolbar, built in bind from the view with R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvHotDynamicHint;

  @NonNull
  public final TextView tvHotTopic;
  public final TextView hotTopic;

  /**
   * Each alias is assigned after the field it copies, so both names hold the same reference.
   */
  public ActivityTopicSquareBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FloatingActionButton fabPublish, @NonNull ImageView ivHotTopicNext,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvHotDynamic,
      @NonNull RecyclerView rvHotTopic, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvHotDynamicHint, @NonNull TextView tvHotTopic) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fabPublish = fabPublish;
    this.publishFab = this.fabPublish;
    this.ivHotTopicNext = ivHotTopicNext;
    this.refresh = refresh;
    this.refreshLayout = this.refresh;
    this.rvHotDynamic = rvHotDynamic;
    this.hotDynamicList = this.rvHotDynamic;
    this.rvHotTopic = rvHotTopic;
    this.hotTopicList = this.rvHotTopic;
    this.toolbar = toolbar;
    this.tvHotDynamicHint = tvHotDynamicHint;
    this.tvHotTopic = tvHotTopic;
    this.hotTopic = this.tvHotTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching, when requested,
    // happens before binding.
    View root = inflater.inflate(R.layout.activity_topic_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityTopicSquareBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the ID whose lookup just failed, and skips straight to the
    // exception below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fab_publish;
      FloatingActionButton fabPublish = ViewBindings.findChildViewById(rootView, id);
      if (fabPublish == null) {
        break missingId;
      }

      id = R.id.iv_hot_topic_next;
      ImageView ivHotTopicNext = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTopicNext == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_hot_dynamic;
      RecyclerView rvHotDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotDynamic == null) {
        break missingId;
      }

      id = R.id.rv_hot_topic;
      RecyclerView rvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by LayoutToolbarBinding.bind before the text views
      // below are looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_hot_dynamic_hint;
      TextView tvHotDynamicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDynamicHint == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic;
      TextView tvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopic == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast to LinearLayout
      // only at this point.
      return new ActivityTopicSquareBinding((LinearLayout) rootView, appbar, fabPublish,
          ivHotTopicNext, refresh, rvHotDynamic, rvHotTopic, binding_toolbar, tvHotDynamicHint,
          tvHotTopic);
    }
    // Turns the failed ID into its resource name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
