/*
 * Binds a search-result topic row: a LinearLayout root with a topic-name TextView and a
 * discuss-count TextView. inflate builds the row from its layout and passes the root to bind. bind
 * finds both children by id and throws, naming the first one that is absent.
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

public final class ItemTopicForSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscussCount;
  /**
   * Same object as tvDiscussCount; the constructor gives each child a second field name.
   */
  public final TextView discussCountText;

  @NonNull
  public final TextView tvTopicName;
  public final TextView topicNameText;

  public ItemTopicForSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscussCount, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.tvDiscussCount = tvDiscussCount;
    this.discussCountText = this.tvDiscussCount;
    this.tvTopicName = tvTopicName;
    this.topicNameText = this.tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, so attachment happens once
    // below and only on request; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_topic_for_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicForSearchBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so after a break it names the view that was missing.
    missingId: {
      id = R.id.tv_discuss_count;
      TextView tvDiscussCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new ItemTopicForSearchBinding((LinearLayout) rootView, tvDiscussCount, tvTopicName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
