/*
 * Binds the toolbar layout: bind finds the back icon, action text and title text under a
 * ConstraintLayout root, throws on the first one it cannot find, and passes the rest to the
 * constructor. The title view is reachable through four field names and the back and action views
 * through two each. All names of a view point to one object, so text set through title is the same
 * text read through tvTitle.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;
  public final ImageView ivBack;

  @NonNull
  public final TextView actionText;
  public final TextView tvAction;

  @NonNull
  public final TextView titleText;
  /**
   * title, titleView and tvTitle are all copied from titleText in the constructor, after titleText
   * is assigned.
   */
  public final TextView title;
  public final TextView titleView;
  public final TextView tvTitle;

  public LayoutToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView actionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivBack = this.backButton;
    this.actionText = actionText;
    this.tvAction = this.actionText;
    this.titleText = titleText;
    this.title = this.titleText;
    this.titleView = this.titleText;
    this.tvTitle = this.titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress is kept outside the labeled block so the thrown message can
    // name it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast happens only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutToolbarBinding((ConstraintLayout) rootView, backButton, actionText,
          titleText);
    }
    // Reached only by a break, with id still holding the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
