/*
 * Wraps an inflated layout whose LinearLayout root holds an app bar, two image views, a tab strip
 * with an underline view, a title and a ViewPager2. bind looks up the seven children in order and
 * stops at the first missing one, throwing an error that names it. Otherwise it casts the root and
 * constructs the binding. The constructor also fills four alias fields with the same objects as
 * ivFilter, ivSearch, scheduleTabLayout and vp.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zaldaria.cartoon.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivFilter;
  /**
   * This is the same object as ivFilter, so a change made through either name affects one view.
   */
  public final ImageView filterView;

  @NonNull
  public final ImageView ivSearch;
  public final ImageView searchView;

  @NonNull
  public final TabLayout scheduleTabLayout;
  public final TabLayout tabLayout;

  @NonNull
  public final View scheduleTabLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;
  public final ViewPager2 viewPager;

  public FragmentScheduleBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull TabLayout scheduleTabLayout, @NonNull View scheduleTabLine,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivFilter = ivFilter;
    // Each alias line must stay after the assignment it reads, because Java rejects reading a
    // blank final field through this before it is assigned.
    this.filterView = this.ivFilter;
    this.ivSearch = ivSearch;
    this.searchView = this.ivSearch;
    this.scheduleTabLayout = scheduleTabLayout;
    this.tabLayout = this.scheduleTabLayout;
    this.scheduleTabLine = scheduleTabLine;
    this.tvTitle = tvTitle;
    this.vp = vp;
    this.viewPager = this.vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break the error names the first missing child. For
    // example, a missing iv_search yields the resource name for R.id.iv_search.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.schedule_tab_layout;
      TabLayout scheduleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTabLayout == null) {
        break missingId;
      }

      id = R.id.schedule_tab_line;
      View scheduleTabLine = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTabLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new FragmentScheduleBinding((LinearLayout) rootView, appbar, ivFilter, ivSearch,
          scheduleTabLayout, scheduleTabLine, tvTitle, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
