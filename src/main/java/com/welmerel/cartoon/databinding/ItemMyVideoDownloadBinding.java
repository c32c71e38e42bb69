/*
 * Holds typed references to the views of the item_my_video_download layout, so callers reach the
 * cover, title, progress bar and download text fields without repeated id lookups. inflate builds
 * the view tree and hands its root to bind, which finds each required child by id in a fixed order
 * and then calls the constructor, which only stores the references. The root must be a
 * LinearLayout, and every id looked up in bind must exist below it, or bind throws before any
 * binding object exists.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class ItemMyVideoDownloadBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A constraint-layout Group sets the visibility of the views it references together, so changing
   * it shows or hides all of them at once.
   */
  @NonNull
  public final Group groupVisible;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar pbCurrentDownloadProgress;

  @NonNull
  public final RelativeLayout rlCurrentDownloadSpeedAndSize;

  @NonNull
  public final TextView tvAnthologyCountAndSize;

  @NonNull
  public final TextView tvCurrentDownloadAnthology;

  @NonNull
  public final TextView tvCurrentDownloadSize;

  @NonNull
  public final TextView tvCurrentDownloadSpeed;

  @NonNull
  public final TextView tvVideoName;

  public ItemMyVideoDownloadBinding(@NonNull LinearLayout rootView, @NonNull Group groupVisible,
      @NonNull ImageView ivCover, @NonNull ProgressBar pbCurrentDownloadProgress,
      @NonNull RelativeLayout rlCurrentDownloadSpeedAndSize,
      @NonNull TextView tvAnthologyCountAndSize,
      @NonNull TextView tvCurrentDownloadAnthology, @NonNull TextView tvCurrentDownloadSize,
      @NonNull TextView tvCurrentDownloadSpeed, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.groupVisible = groupVisible;
    this.ivCover = ivCover;
    this.pbCurrentDownloadProgress = pbCurrentDownloadProgress;
    this.rlCurrentDownloadSpeedAndSize = rlCurrentDownloadSpeedAndSize;
    this.tvAnthologyCountAndSize = tvAnthologyCountAndSize;
    this.tvCurrentDownloadAnthology = tvCurrentDownloadAnthology;
    this.tvCurrentDownloadSize = tvCurrentDownloadSize;
    this.tvCurrentDownloadSpeed = tvCurrentDownloadSpeed;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMyVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, while attaching is left to the
    // next step; with attachToParent true the parent must not be null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_my_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoDownloadBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.groupVisible;
      Group groupVisible = ViewBindings.findChildViewById(rootView, id);
      if (groupVisible == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pb_current_download_progress;
      ProgressBar pbCurrentDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrentDownloadProgress == null) {
        break missingId;
      }

      id = R.id.rl_current_download_speed_and_size;
      RelativeLayout rlCurrentDownloadSpeedAndSize = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentDownloadSpeedAndSize == null) {
        break missingId;
      }

      id = R.id.tv_anthology_count_and_size;
      TextView tvAnthologyCountAndSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAnthologyCountAndSize == null) {
        break missingId;
      }

      id = R.id.tv_current_download_anthology;
      TextView tvCurrentDownloadAnthology = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDownloadAnthology == null) {
        break missingId;
      }

      id = R.id.tv_current_download_size;
      TextView tvCurrentDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDownloadSize == null) {
        break missingId;
      }

      id = R.id.tv_current_download_speed;
      TextView tvCurrentDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemMyVideoDownloadBinding((LinearLayout) rootView, groupVisible, ivCover,
          pbCurrentDownloadProgress, rlCurrentDownloadSpeedAndSize, tvAnthologyCountAndSize,
          tvCurrentDownloadAnthology, tvCurrentDownloadSize, tvCurrentDownloadSpeed, tvVideoName);
    }
    // Example: if groupVisible is found but iv_cover is not, id still holds R.id.iv_cover and the
    // message ends with its full name in package:id/iv_cover form; only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
