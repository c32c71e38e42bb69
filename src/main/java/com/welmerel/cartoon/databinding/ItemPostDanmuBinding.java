/*
 * Holds typed references to the views of the item_post_danmu layout: a divider, an expandable
 * danmu text, and text views for anthology, creation time and video name. inflate builds the tree
 * and hands its root to bind; bind resolves the five children by id in the order line,
 * tv_anthology, tv_create_time, tv_danmu_content, tv_video_name, throwing for the first absent
 * one, and then calls the constructor, which only stores the references. The root must be a
 * ConstraintLayout.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.welmerel.cartoon.ui.widget.ExpandableTextView;

public final class ItemPostDanmuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAnthology;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Must be an ExpandableTextView in the layout; a plain TextView with this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvDanmuContent;

  @NonNull
  public final TextView tvVideoName;

  public ItemPostDanmuBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvAnthology, @NonNull TextView tvCreateTime,
      @NonNull ExpandableTextView tvDanmuContent, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.line = line;
    this.tvAnthology = tvAnthology;
    this.tvCreateTime = tvCreateTime;
    this.tvDanmuContent = tvDanmuContent;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it;
    // otherwise it only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_post_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDanmuBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_anthology;
      TextView tvAnthology = ViewBindings.findChildViewById(rootView, id);
      if (tvAnthology == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_danmu_content;
      ExpandableTextView tvDanmuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuContent == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // for example a view inflated from a different layout.
      return new ItemPostDanmuBinding((ConstraintLayout) rootView, line, tvAnthology, tvCreateTime,
          tvDanmuContent, tvVideoName);
    }
    // Example: a root holding every view except tv_danmu_content fails after three successful
    // lookups; id then holds R.id.tv_danmu_content and tv_video_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
