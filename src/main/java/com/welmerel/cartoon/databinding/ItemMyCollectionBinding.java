/*
 * Wraps an item_my_collection view tree, whose root must be a LinearLayout, with a cover
 * ImageView, three TextViews and a plain View bound to view_check. inflate() builds the tree and
 * hands it to bind(). bind() finds the five children in the order iv_cover, tv_name, tv_anthology,
 * tv_watchProgress, view_check and builds the holder only when all exist. Callers fill the views
 * through the public fields and show getRoot().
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
 * Binds the views of item_my_collection.xml.
 */
public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAnthology;

  @NonNull
  public final TextView tvWatchProgress;

  /**
   * Typed only as View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View viewCheck;

  private ItemMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvName, @NonNull TextView tvAnthology, @NonNull TextView tvWatchProgress,
      @NonNull View viewCheck) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvAnthology = tvAnthology;
    this.tvWatchProgress = tvWatchProgress;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. attachToParent decides below whether
    // the view is added, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order and the first null exits with id set to that child, so only the
    // first missing view is reported even if several are absent.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_anthology;
      TextView tvAnthology = ViewBindings.findChildViewById(rootView, id);
      if (tvAnthology == null) {
        break missingId;
      }

      id = R.id.tv_watchProgress;
      TextView tvWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchProgress == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      return new ItemMyCollectionBinding((LinearLayout) rootView, ivCover, tvName, tvAnthology,
          tvWatchProgress, viewCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
