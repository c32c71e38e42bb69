/*
 * Binds the theme settings screen, exposing the toolbar include, two theme preview images and the
 * theme mode RadioGroup from a LinearLayout root. Callers get it through inflate, which inflates
 * activity_theme_setting and may attach it to a parent, or through bind on an existing view. bind
 * looks up each id in declaration order and throws a NullPointerException for the first one it
 * cannot find. A binding that is returned therefore has every field non-null.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_theme_setting.xml.
 */
public final class ActivityThemeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView ivDayTheme;

  @NonNull
  public final ImageView ivNightTheme;

  @NonNull
  public final RadioGroup rgThemeMode;

  private ActivityThemeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ImageView ivDayTheme,
      @NonNull ImageView ivNightTheme, @NonNull RadioGroup rgThemeMode) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivDayTheme = ivDayTheme;
    this.ivNightTheme = ivNightTheme;
    this.rgThemeMode = rgThemeMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is used again only when attachToParent is
    // true, so a null parent is acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_theme_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.iv_day_theme;
      ImageView ivDayTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivDayTheme == null) {
        break missingId;
      }

      id = R.id.iv_night_theme;
      ImageView ivNightTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivNightTheme == null) {
        break missingId;
      }

      id = R.id.rg_theme_mode;
      RadioGroup rgThemeMode = ViewBindings.findChildViewById(rootView, id);
      if (rgThemeMode == null) {
        break missingId;
      }

      // This line is reached only if every lookup succeeded, and the cast requires the root to be
      // a LinearLayout.
      return new ActivityThemeSettingBinding((LinearLayout) rootView, toolbar, ivDayTheme,
          ivNightTheme, rgThemeMode);
    }
    // id still holds the id that failed, for example R.id.iv_night_theme when only that image is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
