/*
 * Binds a CoordinatorLayout-rooted layout. bind resolves nine child views by id in declaration
 * order and passes them to the constructor, or throws naming the first id that could not be found.
 * Four views also get a second field name holding the same reference, so btnRetry and retryButton,
 * for example, are one Button.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class FragmentVideosFilterByQuarterBinding implements ViewBinding {
  /**
   * Root of the hierarchy; bind casts the supplied view to CoordinatorLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button retryButton;
  /**
   * Alias of retryButton, assigned from it in the constructor.
   */
  public final Button btnRetry;

  @NonNull
  public final ImageView filterHintImage;

  @NonNull
  public final ProgressBar progressBar;
  /**
   * Same ProgressBar as progressBar.
   */
  public final ProgressBar pb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;
  /**
   * Same SmartRefreshLayout as refreshLayout.
   */
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout filterHintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyHintText;
  /**
   * Same TextView as emptyHintText.
   */
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView filterHintText;

  /**
   * Each alias is written from the field set on the line before it. Reordering those pairs would
   * read an unassigned final field and not compile.
   */
  public FragmentVideosFilterByQuarterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button retryButton,
      @NonNull ImageView filterHintImage, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout filterHintLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyHintText,
      @NonNull TextView filterHintText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.retryButton = retryButton;
    this.btnRetry = this.retryButton;
    this.filterHintImage = filterHintImage;
    this.progressBar = progressBar;
    this.pb = this.progressBar;
    this.refreshLayout = refreshLayout;
    this.refresh = this.refreshLayout;
    this.filterHintLayout = filterHintLayout;
    this.recyclerView = recyclerView;
    this.emptyHintText = emptyHintText;
    this.tvEmptyHint = this.emptyHintText;
    this.filterHintText = filterHintText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosFilterByQuarterBinding bind(@NonNull View rootView) {
    // Tracks the current id; after a break it still holds the id whose lookup returned null.
    int id;
    // Lookups run top to bottom, and the first null jumps to the error path. For example, if the
    // pb lookup fails, then appbar, btn_retry and iv_filter_hint were found, while refresh,
    // rl_filter_hint, rv and the two text views are never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.iv_filter_hint;
      ImageView filterHintImage = ViewBindings.findChildViewById(rootView, id);
      if (filterHintImage == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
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
      TextView emptyHintText = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintText == null) {
        break missingId;
      }

      id = R.id.tv_filter_hint;
      TextView filterHintText = ViewBindings.findChildViewById(rootView, id);
      if (filterHintText == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views.
      return new FragmentVideosFilterByQuarterBinding((CoordinatorLayout) rootView, appBar,
          retryButton, filterHintImage, progressBar, refreshLayout, filterHintLayout, recyclerView,
          emptyHintText, filterHintText);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
