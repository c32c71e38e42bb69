/*
 * Binds a layout that holds a video player and a list, resolving each required child view by id
 * into final fields. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks the views up in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. The alias fields hold the same objects as the fields they copy.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityPlayLocalVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView dkplayer;
  /**
   * Set from dkplayer in the constructor, so both names refer to one VideoView.
   */
  public final VideoView videoPlayer;

  @NonNull
  public final RecyclerView rvLocalVideo;
  /**
   * Same RecyclerView as rvLocalVideo, under a second name.
   */
  public final RecyclerView localVideoList;

  public ActivityPlayLocalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView dkplayer, @NonNull RecyclerView rvLocalVideo) {
    this.rootView = rootView;
    this.dkplayer = dkplayer;
    this.videoPlayer = this.dkplayer;
    this.rvLocalVideo = rvLocalVideo;
    this.localVideoList = this.rvLocalVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; when attachToParent is
    // true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_play_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayLocalVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the missing view's
    // id; with dkplayer found but rv_local_video absent, the message names rv_local_video.
    missingId: {
      id = R.id.dkplayer;
      VideoView dkplayer = ViewBindings.findChildViewById(rootView, id);
      if (dkplayer == null) {
        break missingId;
      }

      id = R.id.rv_local_video;
      RecyclerView rvLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalVideo == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view error.
      return new ActivityPlayLocalVideoBinding((ConstraintLayout) rootView, dkplayer, rvLocalVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
