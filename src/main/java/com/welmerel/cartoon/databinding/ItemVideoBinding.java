/*
 * Binds a video list item: a ConstraintLayout root holding a cover ImageView and four TextViews
 * for introduction, label, name and other info. inflate builds the root and passes it to bind.
 * bind casts the root, then looks each child up by id in a fixed order and stops at the first one
 * missing, throwing with its resource name. The constructor stores each TextView under both its tv
 * name and a Text alias, so either field reaches the same view.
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

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvIntroduction;
  /**
   * Alias of tvIntroduction; the other Text fields alias their tv counterparts the same way.
   */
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

  public ItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCover,
      @NonNull TextView tvIntroduction, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvOtherInfo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCover = ivCover;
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
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the view is added once below; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups go cover, introduction, label, name, other info; if cover and label are both
      // absent, the message names iv_cover.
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
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      return new ItemVideoBinding((ConstraintLayout) rootView, clRoot, ivCover, tvIntroduction,
          tvLabel, tvName, tvOtherInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
