/*
 * Wraps an item_switch_video_source_route_name view tree, whose root must be a LinearLayout, and
 * exposes its one TextView as routeName. inflate() builds the tree, and bind() finds the child and
 * returns the holder, throwing when it is missing.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of item_switch_video_source_route_name.xml.
 */
public final class ItemSwitchVideoSourceRouteNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id tv_name, the same id the collection and recommend-video items use for their
   * name text.
   */
  @NonNull
  public final TextView routeName;

  private ItemSwitchVideoSourceRouteNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView routeName) {
    this.rootView = rootView;
    this.routeName = routeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchVideoSourceRouteNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchVideoSourceRouteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_video_source_route_name, parent, false);
    // A true attachToParent needs a non-null parent; the inflate call above never attaches by
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchVideoSourceRouteNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A layout whose tv_name is absent ends in the NullPointerException below, whose message
      // carries that id's resource name.
      id = R.id.tv_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      return new ItemSwitchVideoSourceRouteNameBinding((LinearLayout) rootView, routeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
