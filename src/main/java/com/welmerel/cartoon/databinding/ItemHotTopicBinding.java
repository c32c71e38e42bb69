/*
 * Binds one hot-topic item: a LinearLayout root with tvNo, tvTopic and tvDiscussionCount. inflate
 * creates the item tree and hands it to bind. bind resolves the three text views in a fixed order
 * and then calls the private constructor, so every field is set and non-null once a binding
 * exists.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of item_hot_topic.xml.
 */
public final class ItemHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvDiscussionCount;

  private ItemHotTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNo,
      @NonNull TextView tvTopic, @NonNull TextView tvDiscussionCount) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvTopic = tvTopic;
    this.tvDiscussionCount = tvDiscussionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params from the root of the XML are lost and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the item is never added twice. The optional addView follows and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view exits the block with id naming it. With tv_no present and tv_topic absent,
    // the message names tv_topic and tv_discussion_count is not searched.
    missingId: {
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_discussion_count;
      TextView tvDiscussionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussionCount == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other layout root throws ClassCastException even
      // when all three views were found.
      return new ItemHotTopicBinding((LinearLayout) rootView, tvNo, tvTopic, tvDiscussionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
