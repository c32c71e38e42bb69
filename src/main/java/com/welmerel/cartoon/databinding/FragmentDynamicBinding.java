/*
 * Binds the views of a FrameLayout-rooted layout to typed final fields: an app bar, a tab layout
 * and its line, a pager, a recommendation list, an avatar, a title, a retry button and a progress
 * bar. Only bind is offered, so the caller inflates the layout itself and passes the root in. bind
 * looks up ten children by id in a fixed order inside a labeled block. The first missing child
 * ends the block and raises a NullPointerException naming its resource. Otherwise all ten are
 * passed to the constructor together with the root cast to FrameLayout.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.zaldaria.cartoon.R;

public final class FragmentDynamicBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; its FrameLayout type comes from the cast in bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CoordinatorLayout ctlDynamic;

  @NonNull
  public final TabLayout dynamicTabLayout;

  @NonNull
  public final View dynamicTabLine;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Assigns the views as passed, without null checks; bind checks each one before calling here.
   */
  public FragmentDynamicBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnRetry, @NonNull CoordinatorLayout ctlDynamic,
      @NonNull TabLayout dynamicTabLayout, @NonNull View dynamicTabLine,
      @NonNull ShapeableImageView ivAvatar, @NonNull ProgressBar pb,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvDynamicTitle,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnRetry = btnRetry;
    this.ctlDynamic = ctlDynamic;
    this.dynamicTabLayout = dynamicTabLayout;
    this.dynamicTabLine = dynamicTabLine;
    this.ivAvatar = ivAvatar;
    this.pb = pb;
    this.rvRecommend = rvRecommend;
    this.tvDynamicTitle = tvDynamicTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts a root the caller inflated elsewhere. A root that is not a FrameLayout passes every
   * lookup and then fails on the cast with ClassCastException.
   */
  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is updated before every lookup, so after a break it names the missing view. For example,
    // if btn_retry is absent, the block exits right after appbar was found, with id holding
    // R.id.btn_retry.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ctl_dynamic;
      CoordinatorLayout ctlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ctlDynamic == null) {
        break missingId;
      }

      id = R.id.dynamic_tab_layout;
      TabLayout dynamicTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTabLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_tab_line;
      View dynamicTabLine = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTabLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TextView tvDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reaching this return means all ten lookups found their views.
      return new FragmentDynamicBinding((FrameLayout) rootView, appbar, btnRetry, ctlDynamic,
          dynamicTabLayout, dynamicTabLine, ivAvatar, pb, rvRecommend, tvDynamicTitle, vp);
    }
    // Only reached by a break; resolves the failed id to its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
