/*
 * Binds the views of the activity_my_collection layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each required child by resource ID and only then calls the constructor. A
 * missing child stops the lookup with a NullPointerException that names that ID. The toolbar child
 * is wrapped in its own LayoutToolbarBinding, and the root view is stored both as rootView and as
 * container.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFootManager;

  @NonNull
  public final LinearLayout llHeadManager;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvCancelRangeCollection;
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvCollectionEdit;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final View viewCheck;

  public ActivityMyCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout llFootManager, @NonNull LinearLayout llHeadManager,
      @NonNull SmartRefreshLayout refresh, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rv, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvCancelRangeCollection, @NonNull AppCompatTextView tvCollectionEdit,
      @NonNull TextView tvEmptyHint, @NonNull View viewCheck) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.llFootManager = llFootManager;
    this.llHeadManager = llHeadManager;
    this.refresh = refresh;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvCancelRangeCollection = tvCancelRangeCollection;
    this.tvDelete = this.tvCancelRangeCollection;
    this.tvCollectionEdit = tvCollectionEdit;
    this.tvEmptyHint = tvEmptyHint;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, and the returned root
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards lets the parent still supply
    // layout params while bind receives the inflated root rather than the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // searched, which the code after the block turns into the message. Reaching the return inside
    // means every view was found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_foot_manager;
      LinearLayout llFootManager = ViewBindings.findChildViewById(rootView, id);
      if (llFootManager == null) {
        break missingId;
      }

      id = R.id.ll_head_manager;
      LinearLayout llHeadManager = ViewBindings.findChildViewById(rootView, id);
      if (llHeadManager == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to LayoutToolbarBinding.bind, so this
      // binding keeps the nested binding rather than the toolbar view itself.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_cancel_range_collection;
      TextView tvCancelRangeCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRangeCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_edit;
      AppCompatTextView tvCollectionEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionEdit == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // container is passed twice, once in the root slot and once in the container slot, so both
      // fields point at the same view.
      return new ActivityMyCollectionBinding(container, line, llFootManager, llHeadManager,
          refresh, container, rv, binding_toolbar, tvCancelRangeCollection,
          tvCollectionEdit, tvEmptyHint, viewCheck);
    }
    // getResourceName gives the package:type/name form, so a missing tv_empty_hint is reported by
    // that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
