/*
 * Wraps an item_recommend_collection view tree, whose root must be a LinearLayout, holding a title
 * TextView, an ImageView and a RecyclerView. The field names differ from the ids: title is
 * tv_title, moreIcon is iv_more and recommendVideos is rv_recommend_videos. inflate() creates the
 * tree, and bind() resolves the three children in that order, building the holder only when all
 * are found.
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

/**
 * Binds the views of item_recommend_collection.xml.
 */
public final class ItemRecommendCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Bound as found: bind() sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recommendVideos;

  private ItemRecommendCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView moreIcon, @NonNull RecyclerView recommendVideos) {
    this.rootView = rootView;
    this.title = title;
    this.moreIcon = moreIcon;
    this.recommendVideos = recommendVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. A missing rv_recommend_videos, for example, exits after title
    // and moreIcon were found, and the exception names rv_recommend_videos.
    missingId: {
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.rv_recommend_videos;
      RecyclerView recommendVideos = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideos == null) {
        break missingId;
      }

      return new ItemRecommendCollectionBinding((LinearLayout) rootView, title, moreIcon,
          recommendVideos);
    }
    // The message carries the full resource name of the missing id as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
