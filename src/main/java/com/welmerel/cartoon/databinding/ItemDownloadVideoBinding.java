/*
 * Binds the download item layout, which holds a status image and a text view inside a
 * ConstraintLayout root; each view is also reachable through an alias field. inflate creates the
 * root and may attach it before bind looks up the two children by id. bind returns the binding or
 * throws, naming the first missing id.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class ItemDownloadVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownloadStatus;
  /**
   * Same object as ivDownloadStatus, assigned right after it in the constructor.
   */
  public final ImageView downloadStatus;

  @NonNull
  public final TextView tvAnthologyName;
  public final TextView anthologyName;

  public ItemDownloadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownloadStatus,
      @NonNull TextView tvAnthologyName) {
    this.rootView = rootView;
    this.ivDownloadStatus = ivDownloadStatus;
    this.downloadStatus = this.ivDownloadStatus;
    this.tvAnthologyName = tvAnthologyName;
    this.anthologyName = this.tvAnthologyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent's layout parameters; it is attached only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadVideoBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id names it.
    int id;
    missingId: {
      // The status image is checked first, so if both views are missing only its id is reported.
      id = R.id.iv_download_status;
      ImageView ivDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_anthology_name;
      TextView tvAnthologyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnthologyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after both
      // lookups succeed.
      return new ItemDownloadVideoBinding((ConstraintLayout) rootView,
          ivDownloadStatus, tvAnthologyName);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
