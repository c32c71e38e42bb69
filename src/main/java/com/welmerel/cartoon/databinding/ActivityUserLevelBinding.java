/*
 * Binds the user level screen: a LinearLayout root with the toolbar include, five TextViews for
 * level, experience, view time, refresh time and level intro, a RecyclerView of levels and a
 * grow-level intro text. Both inflate overloads end in bind, which resolves the eight children by
 * id one after another. bind then either constructs the binding or throws a NullPointerException
 * naming the first absent id. Each field is final and non-null once construction succeeds.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_user_level.xml.
 */
public final class ActivityUserLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is named toolbarBinding, unlike the toolbar field of the sibling bindings, yet it
   * is still read from the toolbar id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final TextView myLevelText;

  @NonNull
  public final TextView myExpText;

  @NonNull
  public final TextView myViewTimeText;

  @NonNull
  public final TextView refreshTimeText;

  @NonNull
  public final TextView levelIntroText;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final TextView growLevelIntroText;

  private ActivityUserLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbarBinding, @NonNull TextView myLevelText,
      @NonNull TextView myExpText, @NonNull TextView myViewTimeText,
      @NonNull TextView refreshTimeText, @NonNull TextView levelIntroText,
      @NonNull RecyclerView levelList, @NonNull TextView growLevelIntroText) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.myLevelText = myLevelText;
    this.myExpText = myExpText;
    this.myViewTimeText = myViewTimeText;
    this.refreshTimeText = refreshTimeText;
    this.levelIntroText = levelIntroText;
    this.levelList = levelList;
    this.growLevelIntroText = growLevelIntroText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller must add it to a window or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBindingView == null) {
        break missingId;
      }
      // The include's view is passed to LayoutToolbarBinding.bind, and only the nested binding is
      // kept, not the raw view.
      LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarBindingView);

      id = R.id.tv_my_level;
      TextView myLevelText = ViewBindings.findChildViewById(rootView, id);
      if (myLevelText == null) {
        break missingId;
      }

      id = R.id.tv_my_exp;
      TextView myExpText = ViewBindings.findChildViewById(rootView, id);
      if (myExpText == null) {
        break missingId;
      }

      id = R.id.tv_my_view_time;
      TextView myViewTimeText = ViewBindings.findChildViewById(rootView, id);
      if (myViewTimeText == null) {
        break missingId;
      }

      id = R.id.tv_refresh_time;
      TextView refreshTimeText = ViewBindings.findChildViewById(rootView, id);
      if (refreshTimeText == null) {
        break missingId;
      }

      id = R.id.tv_level_intro;
      TextView levelIntroText = ViewBindings.findChildViewById(rootView, id);
      if (levelIntroText == null) {
        break missingId;
      }

      // The list is found under rv_level and stored as levelList.
      id = R.id.rv_level;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      id = R.id.tv_grow_level_intro;
      TextView growLevelIntroText = ViewBindings.findChildViewById(rootView, id);
      if (growLevelIntroText == null) {
        break missingId;
      }

      // Arguments follow the constructor signature. Six of them are TextViews, so swapping two of
      // those would still compile.
      return new ActivityUserLevelBinding((LinearLayout) rootView, toolbarBinding, myLevelText,
          myExpText, myViewTimeText, refreshTimeText, levelIntroText, levelList,
          growLevelIntroText);
    }
    // Example: a layout lacking tv_refresh_time but holding everything before it arrives here with
    // id = R.id.tv_refresh_time, and the message ends in id/tv_refresh_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
