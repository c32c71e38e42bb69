/*
 * Holds typed views for the hot topic list screen: two divider views, a RecyclerView, two hint
 * texts and a nested binding for an included toolbar. The inflate overloads build the layout and
 * pass its root to bind. bind looks up each child in order and stops at the first miss, throwing
 * with that id's resource name. The toolbar is found as a plain view and then wrapped by
 * LayoutToolbarBinding.bind before this binding is built.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

/**
 * 热门话题列表界面ViewBinding类
 * 该类用于替代findViewById，提供类型安全的视图访问
 * 用于访问activity_hot_topic_list.xml布局文件中的视图
 */
public final class ActivityHotTopicListBinding implements ViewBinding {
  
  // 根布局，使用ConstraintLayout
  @NonNull
  public final ConstraintLayout rootLayout;

  // 分割线1
  @NonNull
  public final View line1;

  // 分割线2
  @NonNull
  public final View line2;

  // 热门话题列表RecyclerView
  @NonNull
  public final RecyclerView topicRecyclerView;

  // 工具栏
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  // 提示文本1
  @NonNull
  public final TextView hintText;

  // 提示文本2
  @NonNull
  public final TextView hintText2;

  /**
   * 构造函数，由bind方法调用
   * 用于创建ActivityHotTopicListBinding实例
   * 
   * @param rootLayout 根布局
   * @param line1 分割线1
   * @param line2 分割线2
   * @param topicRecyclerView 热门话题列表RecyclerView
   * @param toolbarBinding 工具栏绑定对象
   * @param hintText 提示文本1
   * @param hintText2 提示文本2
   */
  public ActivityHotTopicListBinding(@NonNull ConstraintLayout rootLayout, @NonNull View line1,
      @NonNull View line2, @NonNull RecyclerView topicRecyclerView,
      @NonNull LayoutToolbarBinding toolbarBinding, @NonNull TextView hintText,
      @NonNull TextView hintText2) {
    this.rootLayout = rootLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.topicRecyclerView = topicRecyclerView;
    this.toolbarBinding = toolbarBinding;
    this.hintText = hintText;
    this.hintText2 = hintText2;
  }

  /**
   * 获取根布局
   * 
   * @return 根ConstraintLayout
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * 静态方法，用于填充布局并创建ViewBinding实例
   * 
   * @param inflater LayoutInflater实例
   * @param parent 父视图
   * @return ActivityHotTopicListBinding实例
   */
  @NonNull
  public static ActivityHotTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching is done separately below,
    // and only if asked.
    View root = inflater.inflate(R.layout.activity_hot_topic_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent true leads straight to this addView
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 静态方法，用于填充布局并创建ViewBinding实例（不附加到父视图）
   * 
   * @param inflater LayoutInflater实例
   * @return ActivityHotTopicListBinding实例
   */
  @NonNull
  public static ActivityHotTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法，用于绑定视图到ViewBinding实例
   * 
   * @param rootView 根视图
   * @return ActivityHotTopicListBinding实例
   */
  @NonNull
  public static ActivityHotTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup uses the id constant from androidx.loader's R class, not the app's R, so it
      // matches only a view whose id resolves to that constant.
      id = androidx.loader.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // From here on the ids come from the app's R class.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rv_hot_topic;
      RecyclerView topicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      // The toolbar is first required as a plain view, so a missing toolbar is reported under the
      // id toolbar like any other child.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is passed to LayoutToolbarBinding.bind, and the resulting nested
      // binding, not the raw view, is what this binding stores.
      LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_hot_topic_list_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic_list_hint_2;
      TextView hintText2 = ViewBindings.findChildViewById(rootView, id);
      if (hintText2 == null) {
        break missingId;
      }

      // The cast requires the root of the bound view tree to be a ConstraintLayout; another type
      // throws ClassCastException here.
      return new ActivityHotTopicListBinding((ConstraintLayout) rootView, line1, line2,
          topicRecyclerView, toolbarBinding, hintText, hintText2);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // package:id/rv_hot_topic if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
