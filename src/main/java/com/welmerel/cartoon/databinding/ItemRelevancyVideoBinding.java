/*
 * Wraps an item_relevancy_video view tree, whose root must be a LinearLayout, and exposes its one
 * TextView, id tv_relevancy_video, under the field name textView. inflate() builds the tree, and
 * bind() looks up that child, returning the holder or throwing when it is absent.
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
 * Binds the views of item_relevancy_video.xml.
 */
public final class ItemRelevancyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ItemRelevancyVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelevancyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelevancyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params only. The view is added below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_relevancy_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevancyVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_relevancy_video;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemRelevancyVideoBinding((LinearLayout) rootView, textView);
    }
    // Reached only by the break, with id naming tv_relevancy_video; its resource name goes into
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
