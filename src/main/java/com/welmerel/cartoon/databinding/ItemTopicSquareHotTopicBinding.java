/*
 * Binds a hot-topic item whose whole layout is a single TextView. bind casts the root view itself
 * rather than searching children, so rootView, tvHotTopic and rootTextAlias all end up as one
 * object.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldaria.cartoon.R;

public final class ItemTopicSquareHotTopicBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvHotTopic;
  /**
   * Alias of tvHotTopic, which is also the root.
   */
  public final TextView rootTextAlias;

  public ItemTopicSquareHotTopicBinding(@NonNull TextView rootView, @NonNull TextView tvHotTopic) {
    this.rootView = rootView;
    this.tvHotTopic = tvHotTopic;
    this.rootTextAlias = this.tvHotTopic;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSquareHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.item_topic_square_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSquareHotTopicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvHotTopic = (TextView) rootView;
    return new ItemTopicSquareHotTopicBinding(tvHotTopic, tvHotTopic);
  }
}
