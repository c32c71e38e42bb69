/*
 * Binds the topic search layout, whose root is a LinearLayout, to typed fields for its seven
 * required children. Inflate passes the root to bind, which looks up each child by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

/**
 * The fields are final and filled once, so each binding refers to one inflated copy of the layout;
 * rootView is typed as LinearLayout to match the cast in bind.
 */
public final class ActivitySearchTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewSearchBackground;

  /**
   * Stores the views without checks; bind is the path that makes sure each one is non-null.
   */
  public ActivitySearchTopicBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull View line1, @NonNull ProgressBar pb,
      @NonNull RecyclerView rv, @NonNull TextView tvCancel,
      @NonNull View viewSearchBackground) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.line1 = line1;
    this.pb = pb;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.viewSearchBackground = viewSearchBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflated view reaches bind rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTopicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    // Every lookup sets id first, so a break leaves id on the view that was missing; once one
    // fails, later views are not searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // This id is taken from androidx.loader's R class rather than the app's own R, so the
      // divider in the layout must carry that id for the lookup to succeed.
      id = androidx.loader.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_search_background;
      View viewSearchBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBackground == null) {
        break missingId;
      }

      // The unchecked cast means a layout root other than a LinearLayout fails here with a
      // ClassCastException after all seven children were found.
      return new ActivitySearchTopicBinding((LinearLayout) rootView, etSearch, ivSearch, line1, pb,
          rv, tvCancel, viewSearchBackground);
    }
    // Turns the failing id into its resource name, so a missing progress bar gives a message
    // ending in "id/pb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
