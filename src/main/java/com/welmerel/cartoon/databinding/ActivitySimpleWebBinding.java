/*
 * Wraps the inflated activity_simple_web layout and exposes its toolbar include, toolbar group and
 * frame container as typed final fields. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. bind either builds the binding or throws, naming the
 * first id it could not find. getRoot returns the root, which bind casts to ConstraintLayout, so
 * the layout must use that root type.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_simple_web.xml.
 */
public final class ActivitySimpleWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final Group groupToolbar;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivitySimpleWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull Group groupToolbar,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.groupToolbar = groupToolbar;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the view. Attachment happens only on the next line, and only there is parent
    // dereferenced.
    View root = inflater.inflate(R.layout.activity_simple_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view.
    // The code after the block therefore reports exactly that one id.
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.group_toolbar;
      Group groupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupToolbar == null) {
        break missingId;
      }

      // The frame is found under the id fl and stored as frameContainer.
      id = R.id.fl;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySimpleWebBinding((ConstraintLayout) rootView, toolbar, groupToolbar,
          frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
