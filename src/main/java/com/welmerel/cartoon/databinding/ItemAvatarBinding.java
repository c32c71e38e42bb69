/*
 * Binds item_avatar, whose root view is itself the avatar image, so bind does no child lookup and
 * no id can be missing.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldaria.cartoon.R;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imageView;
  /**
   * Same object as imageView, and both equal rootView when built by bind.
   */
  public final ShapeableImageView ivAvatar;

  public ItemAvatarBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivAvatar = this.imageView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters; the view is added
    // afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // With no lookup to fail, a null root is the only input rejected by name; the
    // NullPointerException message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched; any other root type throws ClassCastException.
    ShapeableImageView imageView = (ShapeableImageView) rootView;
    return new ItemAvatarBinding((ShapeableImageView) rootView, imageView);
  }
}
