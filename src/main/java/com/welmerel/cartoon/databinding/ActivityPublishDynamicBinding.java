/*
 * Binds a layout made of a text input, image buttons, separator views, a scroll view, a partition
 * list, a picture list, a toolbar and several text views, exposing each as a final field. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves every id in
 * declaration order and stops at the first one that is missing. Several views also get a second
 * alias field that points at the same object, so code may read either name.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.welmerel.cartoon.ui.widget.MaxHeightRecyclerView;
import com.welmerel.cartoon.ui.widget.MySpXEditText;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MySpXEditText etInput;

  @NonNull
  public final ImageView ivBack;
  /**
   * Alias of ivBack; the constructor assigns it from the field just stored, so both always hold
   * the same ImageView.
   */
  public final ImageView backButton;

  @NonNull
  public final ImageView ivDynamicPartitionMore;
  public final ImageView partitionMoreButton;

  @NonNull
  public final ImageView ivSelectTopic;
  public final ImageView topicButton;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final NestedScrollView nsv;
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rlDynamicPartition;

  /**
   * Holds the root view itself, the same object as rootView, under the root's own name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaxHeightRecyclerView rvDynamicPartition;

  @NonNull
  public final RecyclerView rvPic;
  /**
   * Alias of rvPic, set from that field in the constructor.
   */
  public final RecyclerView picList;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDynamicPartition;
  public final TextView partitionText;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvSelectDynamicPartitionHint;

  @NonNull
  public final TextView tvSubmit;
  public final TextView submitText;

  /**
   * Takes views that bind has already resolved and does no lookups or null checks of its own. Each
   * alias is assigned after its source field so that it copies the value just stored.
   */
  public ActivityPublishDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull MySpXEditText etInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivDynamicPartitionMore, @NonNull ImageView ivSelectTopic,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rlDynamicPartition, @NonNull LinearLayout rootLayout,
      @NonNull MaxHeightRecyclerView rvDynamicPartition, @NonNull RecyclerView rvPic,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvDynamicPartition,
      @NonNull TextView tvInputCount, @NonNull TextView tvSelectDynamicPartitionHint,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.backButton = this.ivBack;
    this.ivDynamicPartitionMore = ivDynamicPartitionMore;
    this.partitionMoreButton = this.ivDynamicPartitionMore;
    this.ivSelectTopic = ivSelectTopic;
    this.topicButton = this.ivSelectTopic;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nsv = nsv;
    this.scrollView = this.nsv;
    this.rlDynamicPartition = rlDynamicPartition;
    this.rootLayout = rootLayout;
    this.rvDynamicPartition = rvDynamicPartition;
    this.rvPic = rvPic;
    this.picList = this.rvPic;
    this.toolbar = toolbar;
    this.tvDynamicPartition = tvDynamicPartition;
    this.partitionText = this.tvDynamicPartition;
    this.tvInputCount = tvInputCount;
    this.tvSelectDynamicPartitionHint = tvSelectDynamicPartitionHint;
    this.tvSubmit = tvSubmit;
    this.submitText = this.tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out leaves id naming the view that
    // was not found. For example, if et_input and iv_back exist but iv_dynamic_partition_more does
    // not, the exception names iv_dynamic_partition_more and no later lookups run.
    missingId: {
      id = R.id.et_input;
      MySpXEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_partition_more;
      ImageView ivDynamicPartitionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicPartitionMore == null) {
        break missingId;
      }

      id = R.id.iv_select_topic;
      ImageView ivSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTopic == null) {
        break missingId;
      }

      // The ids for line1 and line3 are taken from androidx.loader.R, while line2 uses the app's
      // R. These lookups succeed only if the layout's views carry exactly those id values.
      id = androidx.loader.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = androidx.loader.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_dynamic_partition;
      RelativeLayout rlDynamicPartition = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamicPartition == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants but never the root
      // itself, so the root is obtained by a cast instead of an id lookup. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rv_dynamic_partition;
      // The generic lookup returns whatever type the local declares, so a view of another class
      // under this id throws ClassCastException on assignment instead of triggering the missing-id
      // branch.
      MaxHeightRecyclerView rvDynamicPartition = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicPartition == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_partition;
      TextView tvDynamicPartition = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicPartition == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_select_dynamic_partition_hint;
      TextView tvSelectDynamicPartitionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDynamicPartitionHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast a second time and passed as both rootView and rootLayout, so both fields
      // hold one object.
      return new ActivityPublishDynamicBinding((LinearLayout) rootView, etInput, ivBack,
          ivDynamicPartitionMore, ivSelectTopic, line1, line2, line3, nsv, rlDynamicPartition,
          rootLayout, rvDynamicPartition, rvPic, toolbar, tvDynamicPartition, tvInputCount,
          tvSelectDynamicPartitionHint, tvSubmit);
    }
    // getResourceName converts the numeric id into its package:type/entry name, which gives a
    // readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
