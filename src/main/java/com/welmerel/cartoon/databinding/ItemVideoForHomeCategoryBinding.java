/*
 * Binds a home-category video item: a ConstraintLayout root with a cover ImageView and TextViews
 * for introduction, label, name and other info. inflate builds the root from its layout and hands
 * it to bind. bind casts the root and resolves each child by id in order, throwing with the
 * resource name of the first one missing. The constructor stores every child view, the image
 * included, under a tv or iv name and under a second alias that points to the same object.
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

public final class ItemVideoForHomeCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root itself, cast once in bind, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCover;
  /**
   * Alias of ivCover; here the image also gets a second name, as the TextViews do.
   */
  public final ImageView coverImage;

  @NonNull
  public final TextView tvIntroduction;
  public final TextView introductionText;

  @NonNull
  public final TextView tvLabel;
  public final TextView labelText;

  @NonNull
  public final TextView tvName;
  public final TextView nameText;

  @NonNull
  public final TextView tvOtherInfo;
  public final TextView otherInfoText;

  public ItemVideoForHomeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCover,
      @NonNull TextView tvIntroduction, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvOtherInfo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.coverImage = this.ivCover;
    this.tvIntroduction = tvIntroduction;
    this.introductionText = this.tvIntroduction;
    this.tvLabel = tvLabel;
    this.labelText = this.tvLabel;
    this.tvName = tvName;
    this.nameText = this.tvName;
    this.tvOtherInfo = tvOtherInfo;
    this.otherInfoText = this.tvOtherInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoForHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the root layout params from parent; addView then attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_for_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoForHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookups, so a wrong root type throws ClassCastException rather
      // than a missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      // Last lookup; reaching the constructor means all five children were found.
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      return new ItemVideoForHomeCategoryBinding((ConstraintLayout) rootView, clRoot, ivCover,
          tvIntroduction, tvLabel, tvName, tvOtherInfo);
    }
    // id still holds the lookup that failed, so getResourceName reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
