/*
 * Binds one horizontal recommend-video item: a LinearLayout root holding a cover ImageView and two
 * text views, tvScore and tvVideoName. inflate builds the item view and calls bind. bind checks
 * the three children in order and constructs the binding only when all exist, so code that fills
 * an item can write to each field without null checks.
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
 * Binds the views of item_horizontal_recommend_video.xml.
 */
public final class ItemHorizontalRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvVideoName;

  private ItemHorizontalRecommendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoCover, @NonNull TextView tvScore, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.tvScore = tvScore;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root's layout_ attributes from the XML are not turned into layout
    // params, which can change how it is sized once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated with parent's layout params but is not attached. The addView below runs
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_horizontal_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalRecommendVideoBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_video_cover, tv_score, tv_video_name. If the cover is present but tv_score is
    // missing, id stays at R.id.tv_score and tv_video_name is never searched.
    missingId: {
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The cast to LinearLayout fails
      // for any other root type.
      return new ItemHorizontalRecommendVideoBinding((LinearLayout) rootView, ivVideoCover, tvScore,
          tvVideoName);
    }
    // Converting the leftover id to its resource name makes the exception identify which item view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
