/*
 * Holds typed views for the login and register screen: the root ConstraintLayout, the same root
 * exposed again as closeButton, and a ViewPager2. The inflate overloads build the layout and pass
 * its root to bind. bind needs just one lookup, for the pager, and throws naming its id when it is
 * missing.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldaria.cartoon.R;

/**
 * 登录注册界面ViewBinding类
 * 该类用于替代findViewById，提供类型安全的视图访问
 * 用于访问activity_login_register.xml布局文件中的视图
 */
public final class ActivityLoginRegisterBinding implements ViewBinding {
  
  // 根布局，使用ConstraintLayout
  @NonNull
  public final ConstraintLayout rootLayout;

  // 与根布局为同一个视图
  @NonNull
  public final ConstraintLayout closeButton;

  // ViewPager2，用于显示登录和注册页面
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * 构造函数，由bind方法调用
   * 用于创建ActivityLoginRegisterBinding实例
   * 
   * @param rootLayout 根布局
   * @param closeButton 根布局本身
   * @param viewPager ViewPager2，用于显示登录和注册页面
   */
  public ActivityLoginRegisterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout closeButton, @NonNull ViewPager2 viewPager) {
    // rootLayout and closeButton are filled from the same cast of the root view, so they hold one
    // object under two names.
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.viewPager = viewPager;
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
   * @return ActivityLoginRegisterBinding实例
   */
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 静态方法，用于填充布局并创建ViewBinding实例（不附加到父视图）
   * 
   * @param inflater LayoutInflater实例
   * @return ActivityLoginRegisterBinding实例
   */
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法，用于绑定视图到ViewBinding实例
   * 
   * @param rootView 根视图
   * @return ActivityLoginRegisterBinding实例
   */
  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closeButton is the root itself, cast rather than looked up, so it can never trigger the
      // missing-view exception; a root that is not a ConstraintLayout throws ClassCastException
      // here, before any lookup.
      ConstraintLayout closeButton = (ConstraintLayout) rootView;

      // The pager is the only child looked up, so vp is the only id the exception below can ever
      // name.
      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLoginRegisterBinding((ConstraintLayout) rootView, closeButton, viewPager);
    }
    // Reached only when the pager is absent, giving a name of the form package:id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
