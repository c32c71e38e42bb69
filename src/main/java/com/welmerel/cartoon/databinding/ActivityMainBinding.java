/*
 * Binds the main screen: a ViewPager2 under R.id.vp_main and five tab views, four TextViews and
 * one ImageView. inflate builds R.layout.activity_main, and bind resolves the pager first, then
 * the tabs in the order home, schedule, publish-dynamic, dynamic, my, throwing on the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the pager and the tab views are bound. Any link between a tab and a pager position is
   * made by the code that uses this holder, not here.
   */
  @NonNull
  public final ViewPager2 vpMain;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabSchedule;

  /**
   * Unlike the other tabs, this one is an ImageView. findChildViewById returns whatever type the
   * assignment asks for, so if R.id.tab_publish_dynamic held a TextView in the layout, the
   * assignment in bind would throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ImageView tabPublishDynamic;

  @NonNull
  public final TextView tabDynamic;

  @NonNull
  public final TextView tabMy;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vpMain,
      @NonNull TextView tabHome, @NonNull TextView tabSchedule, @NonNull ImageView tabPublishDynamic,
      @NonNull TextView tabDynamic, @NonNull TextView tabMy) {
    this.rootView = rootView;
    this.vpMain = vpMain;
    this.tabHome = tabHome;
    this.tabSchedule = tabSchedule;
    this.tabPublishDynamic = tabPublishDynamic;
    this.tabDynamic = tabDynamic;
    this.tabMy = tabMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the later addView. inflate itself always runs with attachToRoot
    // false, so the returned view is the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      id = R.id.tab_home;
      TextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_schedule;
      TextView tabSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tabSchedule == null) {
        break missingId;
      }

      id = R.id.tab_publish_dynamic;
      ImageView tabPublishDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tabPublishDynamic == null) {
        break missingId;
      }

      id = R.id.tab_dynamic;
      TextView tabDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tabDynamic == null) {
        break missingId;
      }

      id = R.id.tab_my;
      TextView tabMy = ViewBindings.findChildViewById(rootView, id);
      if (tabMy == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, vpMain, tabHome, tabSchedule,
          tabPublishDynamic, tabDynamic, tabMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
