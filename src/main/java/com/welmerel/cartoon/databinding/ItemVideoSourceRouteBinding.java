/*
 * Binds a video-source route item made of one TextView that is also the layout root. bind does no
 * child lookup: it casts the root, and the constructor stores that one view as rootView, tvRoute
 * and rootTextAlias.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldaria.cartoon.R;

public final class ItemVideoSourceRouteBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvRoute;
  public final TextView rootTextAlias;

  public ItemVideoSourceRouteBinding(@NonNull TextView rootView, @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.tvRoute = tvRoute;
    this.rootTextAlias = this.tvRoute;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSourceRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but the view is only attached to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_source_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSourceRouteBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the parameter, ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvRoute = (TextView) rootView;
    return new ItemVideoSourceRouteBinding(tvRoute, tvRoute);
  }
}
