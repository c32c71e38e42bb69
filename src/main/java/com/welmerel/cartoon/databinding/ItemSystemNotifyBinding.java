/*
 * Wraps an item_system_notify view tree, whose root must be a LinearLayout, with three TextViews:
 * title from tv_title, time from tv_time and tvContent from tv_content. inflate() builds the tree
 * and passes it to bind(). bind() resolves the three ids in that order and builds the holder only
 * when all are found.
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
 * Binds the views of item_system_notify.xml.
 */
public final class ItemSystemNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  private ItemSystemNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView time, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.title = title;
    this.time = time;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root. The view
    // is then added below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNotifyBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id stops the lookups and its resource name goes into the exception;
    // missing tv_time, for example, leaves tv_content unchecked.
    missingId: {
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemSystemNotifyBinding((LinearLayout) rootView, title, time, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
