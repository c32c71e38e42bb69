/*
 * Wraps an item_recommend_avatar view tree, whose root must be a LinearLayout, and exposes its one
 * ImageView, iv_recommend_avatar, as ivRecommendAvatar. inflate() creates the tree, adds it to the
 * parent only when asked, and calls bind(), which finds the image view or throws.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of item_recommend_avatar.xml.
 */
public final class ItemRecommendAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecommendAvatar;

  private ItemRecommendAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecommendAvatar) {
    this.rootView = rootView;
    this.ivRecommendAvatar = ivRecommendAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from adding the view, which the next lines do instead.
    // A null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.item_recommend_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_recommend_avatar;
      ImageView ivRecommendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendAvatar == null) {
        break missingId;
      }

      // Reached only when the image view was found; the root cast fails for any other root type.
      return new ItemRecommendAvatarBinding((LinearLayout) rootView, ivRecommendAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
