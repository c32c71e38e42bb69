/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and exposes its child views as
 * public final fields. The static bind method looks up each required child by id in a fixed order.
 * It stops at the first one that is absent and reports that id's resource name; otherwise it hands
 * every view to the constructor. Several views are reachable under two field names that point at
 * the same object, so code may use either name.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class FragmentVideoIntroBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView completedIntroScroll;
  /**
   * Same NestedScrollView object as completedIntroScroll, assigned from it in the constructor; not
   * a separate view.
   */
  public final NestedScrollView clCompletedIntro;

  @NonNull
  public final FrameLayout adContainer;
  /**
   * Same FrameLayout as adContainer under a second name.
   */
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageView completedClose;

  @NonNull
  public final ImageView completedCover;

  /**
   * Holds the root itself: bind passes the cast root here too, so contentLayout and rootView are
   * one object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView playList;
  /**
   * Same RecyclerView as playList.
   */
  public final RecyclerView rvPlayList;

  @NonNull
  public final TextView completedIntro;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView director;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView updateTime;
  /**
   * Same TextView as updateTime.
   */
  public final TextView tvCompletedVideoUpdateTime;

  /**
   * Stores each argument as given, then copies four of them into their second-name fields. Each
   * alias reads the field written just above it, so moving an alias above its primary would read
   * an unassigned final field and not compile.
   */
  public FragmentVideoIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView completedIntroScroll, @NonNull FrameLayout adContainer,
      @NonNull AppCompatImageView completedClose, @NonNull ImageView completedCover,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView playList,
      @NonNull TextView completedIntro, @NonNull TextView company, @NonNull TextView director,
      @NonNull TextView videoName, @NonNull TextView region, @NonNull TextView score,
      @NonNull TextView state, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.completedIntroScroll = completedIntroScroll;
    this.clCompletedIntro = this.completedIntroScroll;
    this.adContainer = adContainer;
    this.flAd = this.adContainer;
    this.completedClose = completedClose;
    this.completedCover = completedCover;
    this.contentLayout = contentLayout;
    this.playList = playList;
    this.rvPlayList = this.playList;
    this.completedIntro = completedIntro;
    this.company = company;
    this.director = director;
    this.videoName = videoName;
    this.region = region;
    this.score = score;
    this.state = state;
    this.updateTime = updateTime;
    this.tvCompletedVideoUpdateTime = this.updateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoIntroBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; when the labeled block is left early it still
    // names the view that was not found.
    int id;
    // Each break jumps past the return to the error path below, skipping the remaining lookups.
    // For example, if iv_completed_cover is absent, the three earlier lookups have succeeded, id
    // equals R.id.iv_completed_cover, and no later id is tried.
    missingId: {
      id = R.id.cl_completed_intro;
      NestedScrollView completedIntroScroll = ViewBindings.findChildViewById(rootView, id);
      if (completedIntroScroll == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_completed_close;
      AppCompatImageView completedClose = ViewBindings.findChildViewById(rootView, id);
      if (completedClose == null) {
        break missingId;
      }

      id = R.id.iv_completed_cover;
      ImageView completedCover = ViewBindings.findChildViewById(rootView, id);
      if (completedCover == null) {
        break missingId;
      }

      // No lookup here: the root view is reused as contentLayout, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_play_list;
      RecyclerView playList = ViewBindings.findChildViewById(rootView, id);
      if (playList == null) {
        break missingId;
      }

      id = R.id.tv_completed_intro;
      TextView completedIntro = ViewBindings.findChildViewById(rootView, id);
      if (completedIntro == null) {
        break missingId;
      }

      id = R.id.tv_completed_video_company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.tv_completed_video_director;
      TextView director = ViewBindings.findChildViewById(rootView, id);
      if (director == null) {
        break missingId;
      }

      id = R.id.tv_completed_video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.tv_completed_video_region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.tv_completed_video_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_completed_video_state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_completed_video_update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      return new FragmentVideoIntroBinding((ConstraintLayout) rootView, completedIntroScroll,
          adContainer, completedClose, completedCover, contentLayout, playList, completedIntro,
          company, director, videoName, region, score, state, updateTime);
    }
    // Reached only after a break; getResourceName turns the failing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
