/*
 * Gives typed, final references to the views of the avatar-selection layout so screens reach them
 * without repeated id searches. Either inflate overload builds the view tree from
 * R.layout.activity_avatar_select and passes its root to bind, and bind can also be called
 * directly on a tree that already exists. bind looks up the toolbar, the refresh layout and the
 * RecyclerView in that order and throws as soon as one is absent, so a returned instance always
 * has every field set.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_avatar_select.xml.
 */
public final class ActivityAvatarSelectBinding implements ViewBinding {
  /**
   * Always a LinearLayout because bind casts the root to that type; a layout whose top-level
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAvatarAll;

  private ActivityAvatarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvAvatarAll) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refresh = refresh;
    this.rvAvatarAll = rvAvatarAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that the returned view is the layout root itself,
    // not the parent, which is what bind needs. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_avatar_all;
      RecyclerView rvAvatarAll = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarAll == null) {
        break missingId;
      }

      return new ActivityAvatarSelectBinding((LinearLayout) rootView, toolbar, refresh,
          rvAvatarAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
