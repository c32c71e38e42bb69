/*
 * Wraps an item_recommend_video view tree, whose root must be a LinearLayout, with a cover
 * ImageView and five TextViews for name, score, category, introduction and description. inflate()
 * builds the tree, optionally attaches it, and passes it to bind(). bind() resolves iv_cover,
 * tv_name, tv_score, tv_category, tv_introduction and tv_description in that order. It builds the
 * holder only when all six exist, otherwise it throws for the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of item_recommend_video.xml.
 */
public final class ItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * The TextView fields drop the tv_ prefix of their ids, so name is tv_name and score is
   * tv_score.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView description;

  private ItemRecommendVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView name, @NonNull TextView score, @NonNull TextView category,
      @NonNull TextView introduction, @NonNull TextView description) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.name = name;
    this.score = score;
    this.category = category;
    this.introduction = introduction;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. Adding
    // happens below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the break carries the first missing child. With
    // tv_category absent, iv_cover, tv_name and tv_score are found, tv_category fails, and
    // tv_introduction and tv_description are never looked up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ItemRecommendVideoBinding((LinearLayout) rootView, ivCover, name, score, category,
          introduction, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
