/*
 * Wraps an item_switch_video_source_route_category_name view tree, whose root must be a
 * LinearLayout, and exposes its single TextView, id tv_category_name, as categoryName. The
 * one-argument inflate() passes no parent. The three-argument one uses the parent for layout
 * params and adds the view only on request. Both then go through bind(), which finds the text view
 * or throws.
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
 * Binds the views of item_switch_video_source_route_category_name.xml.
 */
public final class ItemSwitchVideoSourceRouteCategoryNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  private ItemSwitchVideoSourceRouteCategoryNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchVideoSourceRouteCategoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchVideoSourceRouteCategoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view cannot be added twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_switch_video_source_route_category_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchVideoSourceRouteCategoryNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new ItemSwitchVideoSourceRouteCategoryNameBinding((LinearLayout) rootView,
          categoryName);
    }
    // The break path names tv_category_name in the NullPointerException, taken from the resources
    // of the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
