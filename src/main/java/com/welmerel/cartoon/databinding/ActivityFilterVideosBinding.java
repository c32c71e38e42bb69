/*
 * Gives typed access to the views of the video filter screen: back and search icons, a tab strip,
 * a title and a ViewPager2. The inflate overloads build the layout and hand its root to bind. bind
 * finds each child by id and builds the binding only when all five are present, throwing with the
 * name of the first missing id. The pager is exposed under two field names that refer to the same
 * object.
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

import com.google.android.material.tabs.TabLayout;
import com.zaldaria.cartoon.R;

/**
 * 筛选视频界面ViewBinding类
 * 该类用于替代findViewById，提供类型安全的视图访问
 * 用于访问activity_filter_videos.xml布局文件中的视图组件
 */
public final class ActivityFilterVideosBinding implements ViewBinding {
  
  // 根布局，使用LinearLayout
  @NonNull
  public final LinearLayout rootLayout;

  // 返回按钮图标
  @NonNull
  public final ImageView backButton;

  // 搜索按钮图标
  @NonNull
  public final ImageView searchButton;

  // Tab布局，用于显示不同分类
  @NonNull
  public final TabLayout tabLayout;

  // 标题文本
  @NonNull
  public final TextView titleText;

  // ViewPager2，用于显示不同分类的内容
  @NonNull
  public final ViewPager2 viewPager;
  /**
   * Second name for the pager held in viewPager; it carries no annotation, but the constructor
   * always sets it from viewPager, so both fields point to one object.
   */
  public final ViewPager2 vp;

  /**
   * 构造函数，由bind方法调用
   * 用于创建ActivityFilterVideosBinding实例
   * 
   * @param rootLayout 根布局
   * @param backButton 返回按钮图标
   * @param searchButton 搜索按钮图标
   * @param tabLayout Tab布局，用于显示不同分类
   * @param titleText 标题文本
   * @param viewPager ViewPager2，用于显示不同分类的内容
   */
  public ActivityFilterVideosBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView backButton, @NonNull ImageView searchButton,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    // Assigned after viewPager so that it copies the reference that was just stored.
    this.vp = this.viewPager;
  }

  /**
   * 获取根布局
   * 
   * @return 根LinearLayout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * 静态方法，用于填充布局并创建ViewBinding实例
   * 
   * @param inflater LayoutInflater实例
   * @param parent 父视图
   * @return ActivityFilterVideosBinding实例
   */
  @NonNull
  public static ActivityFilterVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; any attaching happens
    // through the addView call below.
    View root = inflater.inflate(R.layout.activity_filter_videos, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 静态方法，用于填充布局并创建ViewBinding实例（不附加到父视图）
   * 
   * @param inflater LayoutInflater实例
   * @return ActivityFilterVideosBinding实例
   */
  @NonNull
  public static ActivityFilterVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法，用于绑定视图到ViewBinding实例
   * 
   * @param rootView 根视图
   * @return ActivityFilterVideosBinding实例
   */
  @NonNull
  public static ActivityFilterVideosBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, which is the one reported in the exception.
    int id;
    // Any null lookup breaks out of this block, skips the return and falls through to the
    // exception below.
    missingId: {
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The pager is looked up by the id vp, stored in viewPager, and mirrored into the vp field
      // by the constructor.
      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root of the bound view tree to be a LinearLayout; another type
      // throws ClassCastException.
      return new ActivityFilterVideosBinding((LinearLayout) rootView, backButton, searchButton,
          tabLayout, titleText, viewPager);
    }
    // The last id tried becomes a readable resource name for the message, e.g. package:id/vp when
    // the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
