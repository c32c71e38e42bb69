/*
 * Wraps an item_local_video view tree, whose root must be a LinearLayout, and exposes its single
 * TextView, tv_local_video_name, as tvLocalVideoName. inflate() creates the tree and passes it to
 * bind(), which looks the text view up and returns the holder or throws if it is missing.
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
 * Binds the views of item_local_video.xml.
 */
public final class ItemLocalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocalVideoName;

  private ItemLocalVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocalVideoName) {
    this.rootView = rootView;
    this.tvLocalVideoName = tvLocalVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalVideoBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the block is left with id still set, and the resource name of that id
    // goes into the NullPointerException message.
    missingId: {
      id = R.id.tv_local_video_name;
      TextView tvLocalVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalVideoName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ItemLocalVideoBinding((LinearLayout) rootView, tvLocalVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
