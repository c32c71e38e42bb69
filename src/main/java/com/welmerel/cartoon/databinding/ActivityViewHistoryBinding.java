/*
 * Binds the view history screen: a LinearLayout root holding the toolbar include, a RecyclerView,
 * an empty-state text and a delete bar. The delete bar is made of a ConstraintLayout, a select-all
 * LinearLayout and a delete TextView. inflate builds the tree from activity_view_history, and bind
 * resolves the six children in declaration order. A missing id stops the chain and throws a
 * NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_view_history.xml.
 */
public final class ActivityViewHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final TextView deleteButton;

  private ActivityViewHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmptyHint, @NonNull ConstraintLayout clDelete,
      @NonNull LinearLayout selectAll, @NonNull TextView deleteButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.tvEmptyHint = tvEmptyHint;
    this.clDelete = clDelete;
    this.selectAll = selectAll;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The delete bar container and its two controls are each looked up from the root, so each
      // needs its own id in the layout.
      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      // ll_select_all is bound as a LinearLayout, so the layout must declare it with that type or
      // a subclass, or the assignment throws ClassCastException.
      id = R.id.ll_select_all;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // This line is reached only after all six lookups returned non-null views.
      return new ActivityViewHistoryBinding((LinearLayout) rootView, toolbar, recyclerView,
          tvEmptyHint, clDelete, selectAll, deleteButton);
    }
    // Example: a layout without tv_delete arrives here with id = R.id.tv_delete after the other
    // five lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
