/*
 * Holds typed references to the views of the schedule filter screen: a back icon, three radio
 * groups with their buttons for follow type, region and sort order, a submit text and a title. The
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * looks up each of fourteen required children by id and calls the constructor only when all of
 * them are found. Otherwise it throws an exception naming the first id it could not find.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

/**
 * 排期表筛选界面ViewBinding类
 * 该类用于替代findViewById，提供类型安全的视图访问
 * 用于访问activity_filter_conditions_for_schedule.xml布局文件中的视图
 */
public final class ActivityFilterConditionsForScheduleBinding implements ViewBinding {
  
  // 根布局，使用LinearLayout
  @NonNull
  public final LinearLayout rootLayout;

  // "返回按钮"图标
  @NonNull
  public final ImageView backButton;

  // "追剧类型"单选按钮
  @NonNull
  public final RadioButton followCollectionRadio;

  /**
   * Second button of the follow-type row, found by the id rb_follow_unlimited and held apart from
   * its group so callers can check or read it directly.
   */
  @NonNull
  public final RadioButton followUnlimitedRadio;

  // "地区"单选按钮
  @NonNull
  public final RadioButton regionInlandRadio;

  /**
   * Region button for the id rb_region_for_Japan, one of the four buttons that belong to the
   * region row.
   */
  @NonNull
  public final RadioButton regionJapanRadio;

  /**
   * Region button for the id rb_region_for_other.
   */
  @NonNull
  public final RadioButton regionOtherRadio;

  /**
   * Region button for the id rb_region_unlimited.
   */
  @NonNull
  public final RadioButton regionUnlimitedRadio;

  // "排序方式"单选按钮
  @NonNull
  public final RadioButton sortHotRadio;

  /**
   * Second sort-order button, found by the id rb_sort_by_new.
   */
  @NonNull
  public final RadioButton sortNewRadio;

  // "追剧类型"单选按钮组
  @NonNull
  public final RadioGroup followTypeGroup;

  // "地区"单选按钮组
  @NonNull
  public final RadioGroup regionGroup;

  // "排序方式"单选按钮组
  @NonNull
  public final RadioGroup sortTypeGroup;

  // 提交按钮
  @NonNull
  public final TextView submitText;

  // 标题文本
  @NonNull
  public final TextView titleText;

  /**
   * 构造函数，由bind方法调用
   * 用于创建ActivityFilterConditionsForScheduleBinding实例
   * 
   * @param rootLayout 根布局
   * @param backButton "返回按钮"图标
   * @param followCollectionRadio 追剧类型"收藏"单选按钮
   * @param followUnlimitedRadio 追剧类型"不限"单选按钮
   * @param regionInlandRadio 地区"国内"单选按钮
   * @param regionJapanRadio 地区"日本"单选按钮
   * @param regionOtherRadio 地区"其他"单选按钮
   * @param regionUnlimitedRadio 地区"不限"单选按钮
   * @param sortHotRadio 按热度排序单选按钮
   * @param sortNewRadio 按最新排序单选按钮
   * @param followTypeGroup "追剧类型"单选按钮组
   * @param regionGroup "地区"单选按钮组
   * @param sortTypeGroup "排序方式"单选按钮组
   * @param submitText 提交按钮
   * @param titleText 标题文本
   */
  public ActivityFilterConditionsForScheduleBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView backButton, @NonNull RadioButton followCollectionRadio,
      @NonNull RadioButton followUnlimitedRadio, @NonNull RadioButton regionInlandRadio,
      @NonNull RadioButton regionJapanRadio, @NonNull RadioButton regionOtherRadio,
      @NonNull RadioButton regionUnlimitedRadio, @NonNull RadioButton sortHotRadio,
      @NonNull RadioButton sortNewRadio, @NonNull RadioGroup followTypeGroup,
      @NonNull RadioGroup regionGroup, @NonNull RadioGroup sortTypeGroup,
      @NonNull TextView submitText, @NonNull TextView titleText) {
    // The constructor runs no null checks of its own, so the non-null guarantee of every field
    // rests on bind having checked each lookup first; all fields are final and set only here.
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.followCollectionRadio = followCollectionRadio;
    this.followUnlimitedRadio = followUnlimitedRadio;
    this.regionInlandRadio = regionInlandRadio;
    this.regionJapanRadio = regionJapanRadio;
    this.regionOtherRadio = regionOtherRadio;
    this.regionUnlimitedRadio = regionUnlimitedRadio;
    this.sortHotRadio = sortHotRadio;
    this.sortNewRadio = sortNewRadio;
    this.followTypeGroup = followTypeGroup;
    this.regionGroup = regionGroup;
    this.sortTypeGroup = sortTypeGroup;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  /**
   * 获取根布局
   * 
   * @return 根LinearLayout
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind was given as rootView, cast to LinearLayout.
    return rootLayout;
  }

  /**
   * 静态方法，用于填充布局并创建ViewBinding实例
   * 
   * @param inflater LayoutInflater实例
   * @param parent 父视图
   * @return ActivityFilterConditionsForScheduleBinding实例
   */
  @NonNull
  public static ActivityFilterConditionsForScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; attaching, when requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_filter_conditions_for_schedule, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding happens after any attach, so the same child lookups run whether or not the root was
    // added to the parent.
    return bind(root);
  }

  /**
   * 静态方法，用于填充布局并创建ViewBinding实例（不附加到父视图）
   * 
   * @param inflater LayoutInflater实例
   * @return ActivityFilterConditionsForScheduleBinding实例
   */
  @NonNull
  public static ActivityFilterConditionsForScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法，用于绑定视图到ViewBinding实例
   * 
   * @param rootView 根视图
   * @return ActivityFilterConditionsForScheduleBinding实例
   */
  @NonNull
  public static ActivityFilterConditionsForScheduleBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up; after a break it still holds the failing one, and
    // the code after the block reports it.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so bind ends only
    // with a full binding or with the exception below.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both iv_back and tv_title are
      // absent, only iv_back is reported.
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rb_follow_for_collection;
      RadioButton followCollectionRadio = ViewBindings.findChildViewById(rootView, id);
      if (followCollectionRadio == null) {
        break missingId;
      }

      id = R.id.rb_follow_unlimited;
      RadioButton followUnlimitedRadio = ViewBindings.findChildViewById(rootView, id);
      if (followUnlimitedRadio == null) {
        break missingId;
      }

      id = R.id.rb_region_for_inland;
      RadioButton regionInlandRadio = ViewBindings.findChildViewById(rootView, id);
      if (regionInlandRadio == null) {
        break missingId;
      }

      id = R.id.rb_region_for_Japan;
      RadioButton regionJapanRadio = ViewBindings.findChildViewById(rootView, id);
      if (regionJapanRadio == null) {
        break missingId;
      }

      id = R.id.rb_region_for_other;
      RadioButton regionOtherRadio = ViewBindings.findChildViewById(rootView, id);
      if (regionOtherRadio == null) {
        break missingId;
      }

      id = R.id.rb_region_unlimited;
      RadioButton regionUnlimitedRadio = ViewBindings.findChildViewById(rootView, id);
      if (regionUnlimitedRadio == null) {
        break missingId;
      }

      id = R.id.rb_sort_by_hot;
      RadioButton sortHotRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortHotRadio == null) {
        break missingId;
      }

      id = R.id.rb_sort_by_new;
      RadioButton sortNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortNewRadio == null) {
        break missingId;
      }

      id = R.id.rg_follow_type;
      RadioGroup followTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (followTypeGroup == null) {
        break missingId;
      }

      id = R.id.rg_region;
      RadioGroup regionGroup = ViewBindings.findChildViewById(rootView, id);
      if (regionGroup == null) {
        break missingId;
      }

      id = R.id.rg_sort_type;
      RadioGroup sortTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeGroup == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the root of the bound view tree is a LinearLayout; any other root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new ActivityFilterConditionsForScheduleBinding((LinearLayout) rootView, backButton,
          followCollectionRadio, followUnlimitedRadio, regionInlandRadio, regionJapanRadio,
          regionOtherRadio, regionUnlimitedRadio, sortHotRadio, sortNewRadio, followTypeGroup,
          regionGroup, sortTypeGroup, submitText, titleText);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/tv_submit
    // when the submit text is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that name, never as a
    // null field on a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
