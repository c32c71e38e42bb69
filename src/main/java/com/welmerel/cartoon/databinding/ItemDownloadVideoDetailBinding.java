/*
 * Binds one inflated item_download_video_detail layout to typed references for its eleven child
 * views plus the root ConstraintLayout. inflate creates the view tree and hands its root to bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws an
 * exception naming the first id it could not find. Every field is final and set only in the
 * constructor, so a binding keeps the same view objects for its whole lifetime.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class ItemDownloadVideoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This group and clDownloading are both required lookups and are bound at the same time; nothing
   * in this class shows or hides either of them.
   */
  @NonNull
  public final ConstraintLayout clDownloaded;

  @NonNull
  public final ConstraintLayout clDownloading;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ProgressBar pbDownloadingProgress;

  @NonNull
  public final TextView tvDownloadedAnthologyName;

  @NonNull
  public final TextView tvDownloadedSize;

  @NonNull
  public final TextView tvDownloadedVideoName;

  @NonNull
  public final TextView tvDownloadingAnthologyName;

  @NonNull
  public final TextView tvDownloadingSize;

  @NonNull
  public final TextView tvDownloadingSpeed;

  @NonNull
  public final TextView tvDownloadingVideoName;

  public ItemDownloadVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownloaded, @NonNull ConstraintLayout clDownloading,
      @NonNull ImageView ivSelect, @NonNull ProgressBar pbDownloadingProgress,
      @NonNull TextView tvDownloadedAnthologyName, @NonNull TextView tvDownloadedSize,
      @NonNull TextView tvDownloadedVideoName, @NonNull TextView tvDownloadingAnthologyName,
      @NonNull TextView tvDownloadingSize, @NonNull TextView tvDownloadingSpeed,
      @NonNull TextView tvDownloadingVideoName) {
    this.rootView = rootView;
    this.clDownloaded = clDownloaded;
    this.clDownloading = clDownloading;
    this.ivSelect = ivSelect;
    this.pbDownloadingProgress = pbDownloadingProgress;
    this.tvDownloadedAnthologyName = tvDownloadedAnthologyName;
    this.tvDownloadedSize = tvDownloadedSize;
    this.tvDownloadedVideoName = tvDownloadedVideoName;
    this.tvDownloadingAnthologyName = tvDownloadingAnthologyName;
    this.tvDownloadingSize = tvDownloadingSize;
    this.tvDownloadingSpeed = tvDownloadingSpeed;
    this.tvDownloadingVideoName = tvDownloadingVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item's own root rather than parent,
    // and bind casts that root to ConstraintLayout. When parent is given, it still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.item_download_video_detail, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return to the throw below, with id still
    // holding the id that failed. The lookups run in the order listed, so only the first missing
    // view is reported and the later ones are not checked.
    missingId: {
      id = R.id.cl_downloaded;
      // findChildViewById searches only beneath rootView, so an id elsewhere on the screen cannot
      // match. The assignment casts the result to the declared type, so a view of the wrong class
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout clDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (clDownloaded == null) {
        break missingId;
      }

      id = R.id.cl_downloading;
      ConstraintLayout clDownloading = ViewBindings.findChildViewById(rootView, id);
      if (clDownloading == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.pb_downloading_progress;
      ProgressBar pbDownloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_downloaded_anthology_name;
      TextView tvDownloadedAnthologyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadedAnthologyName == null) {
        break missingId;
      }

      id = R.id.tv_downloaded_size;
      TextView tvDownloadedSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadedSize == null) {
        break missingId;
      }

      id = R.id.tv_downloaded_video_name;
      TextView tvDownloadedVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadedVideoName == null) {
        break missingId;
      }

      id = R.id.tv_downloading_anthology_name;
      TextView tvDownloadingAnthologyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingAnthologyName == null) {
        break missingId;
      }

      id = R.id.tv_downloading_size;
      TextView tvDownloadingSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingSize == null) {
        break missingId;
      }

      id = R.id.tv_downloading_speed;
      TextView tvDownloadingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingSpeed == null) {
        break missingId;
      }

      id = R.id.tv_downloading_video_name;
      TextView tvDownloadingVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingVideoName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The layout's root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDownloadVideoDetailBinding((ConstraintLayout) rootView, clDownloaded,
          clDownloading, ivSelect, pbDownloadingProgress, tvDownloadedAnthologyName,
          tvDownloadedSize, tvDownloadedVideoName, tvDownloadingAnthologyName, tvDownloadingSize,
          tvDownloadingSpeed, tvDownloadingVideoName);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
