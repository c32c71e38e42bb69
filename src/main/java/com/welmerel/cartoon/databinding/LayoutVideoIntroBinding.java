/*
 * Binds the video introduction panel: eleven children of a LinearLayout root, made up of five
 * icons, a RecyclerView of related videos and five text views. inflate builds the view tree from
 * the layout resource, adds it to a parent if asked, and passes it to bind. bind looks the
 * children up one by one and either builds the binding or throws with the resource name of the
 * first missing view. Most views are exposed under a descriptive field and a short alias that
 * points at the same object; playChoiceText has no alias.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class LayoutVideoIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView becomeVipIcon;
  public final ImageView ivBecomeVip;

  @NonNull
  public final ImageView downloadIcon;
  public final ImageView ivDownload;

  @NonNull
  public final ImageView favoriteIcon;
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView feedbackIcon;
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView shareIcon;
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView relevancyVideoList;
  public final RecyclerView rvRelevancy;

  @NonNull
  public final TextView cartoonNameText;
  public final TextView tvName;

  /**
   * The only view without a short alias, so code that uses the short names must still refer to
   * this one as playChoiceText.
   */
  @NonNull
  public final TextView playChoiceText;

  @NonNull
  public final TextView showCompletedDetailText;
  public final TextView tvCompleteIntro;

  @NonNull
  public final TextView switchVideoSourceRouteText;
  public final TextView tvSwitchVideoSourceRoute;

  @NonNull
  public final TextView videoInfoText;
  public final TextView tvInfo;

  /**
   * Only stores the views it is given, copying each alias after its twin is assigned. It does no
   * lookups or checks, so a direct caller must pass the right views.
   */
  public LayoutVideoIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView becomeVipIcon,
      @NonNull ImageView downloadIcon, @NonNull ImageView favoriteIcon,
      @NonNull ImageView feedbackIcon, @NonNull ImageView shareIcon,
      @NonNull RecyclerView relevancyVideoList, @NonNull TextView cartoonNameText,
      @NonNull TextView playChoiceText, @NonNull TextView showCompletedDetailText,
      @NonNull TextView switchVideoSourceRouteText, @NonNull TextView videoInfoText) {
    this.rootView = rootView;
    this.becomeVipIcon = becomeVipIcon;
    this.ivBecomeVip = this.becomeVipIcon;
    this.downloadIcon = downloadIcon;
    this.ivDownload = this.downloadIcon;
    this.favoriteIcon = favoriteIcon;
    this.ivFavorite = this.favoriteIcon;
    this.feedbackIcon = feedbackIcon;
    this.ivFeedback = this.feedbackIcon;
    this.shareIcon = shareIcon;
    this.ivShare = this.shareIcon;
    this.relevancyVideoList = relevancyVideoList;
    this.rvRelevancy = this.relevancyVideoList;
    this.cartoonNameText = cartoonNameText;
    this.tvName = this.cartoonNameText;
    this.playChoiceText = playChoiceText;
    this.showCompletedDetailText = showCompletedDetailText;
    this.tvCompleteIntro = this.showCompletedDetailText;
    this.switchVideoSourceRouteText = switchVideoSourceRouteText;
    this.tvSwitchVideoSourceRoute = this.switchVideoSourceRouteText;
    this.videoInfoText = videoInfoText;
    this.tvInfo = this.videoInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater takes its layout parameters from parent but does not
    // add the view; adding it is left to the next step.
    View root = inflater.inflate(R.layout.layout_video_intro, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. When
    // it is false, parent may be null, but then the root's layout parameters from the XML are not
    // applied.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if a child is missing, the exception is
    // thrown while the view is already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVideoIntroBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. After a break it holds the ID of the first view that was
    // not found, and that ID is what gets reported.
    int id;
    missingId: {
      id = R.id.iv_become_vip;
      ImageView becomeVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (becomeVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The RecyclerView is only looked up here. No adapter or layout manager is set, so the code
      // that uses the binding must provide them.
      id = R.id.rv_relevancy_video;
      RecyclerView relevancyVideoList = ViewBindings.findChildViewById(rootView, id);
      if (relevancyVideoList == null) {
        break missingId;
      }

      id = R.id.tv_cartoon_name;
      TextView cartoonNameText = ViewBindings.findChildViewById(rootView, id);
      if (cartoonNameText == null) {
        break missingId;
      }

      id = R.id.tv_play_choice;
      TextView playChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (playChoiceText == null) {
        break missingId;
      }

      id = R.id.tv_show_completed_detail;
      TextView showCompletedDetailText = ViewBindings.findChildViewById(rootView, id);
      if (showCompletedDetailText == null) {
        break missingId;
      }

      id = R.id.tv_switch_video_source_route;
      TextView switchVideoSourceRouteText = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoSourceRouteText == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView videoInfoText = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all eleven children are found, so a root of the wrong
      // type throws ClassCastException only at this point.
      return new LayoutVideoIntroBinding((LinearLayout) rootView, becomeVipIcon, downloadIcon,
          favoriteIcon, feedbackIcon, shareIcon, relevancyVideoList, cartoonNameText,
          playChoiceText, showCompletedDetailText, switchVideoSourceRouteText, videoInfoText);
    }
    // Reached only through a break; the failed ID is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
