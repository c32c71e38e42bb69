/*
 * Holds typed references to the two image views of the item_photo layout, a delete icon and a
 * shaped photo view, under a ConstraintLayout root. inflate creates the view tree and passes its
 * root to bind, which looks up iv_delete then iv_photo and builds the binding only if both exist.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldaria.cartoon.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivPhoto;

  public ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivPhoto) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is then called on it;
    // otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. If iv_delete is missing, iv_photo is
      // never looked up and the error names iv_delete.
      return new ItemPhotoBinding((ConstraintLayout) rootView, ivDelete, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
