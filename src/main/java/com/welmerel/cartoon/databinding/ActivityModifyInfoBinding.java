/*
 * Binds a small edit form made of a toolbar, one EditText and a hint TextView. inflate builds
 * R.layout.activity_modify_info, and bind resolves the toolbar, R.id.et and R.id.tv_modify_hint in
 * that order, throwing on the first absent one.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_modify_info.xml.
 */
public final class ActivityModifyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Named editText but bound from R.id.et, so a missing input is reported with the resource name
   * et, not editText.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvModifyHint;

  private ActivityModifyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull EditText editText,
      @NonNull TextView tvModifyHint) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.editText = editText;
    this.tvModifyHint = tvModifyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then handed to LayoutToolbarBinding.bind. Its
      // inner views are therefore resolved by that class, not by the checks in this method.
      LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.et;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_modify_hint;
      TextView tvModifyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyHint == null) {
        break missingId;
      }

      return new ActivityModifyInfoBinding((LinearLayout) rootView, toolbar, editText,
          tvModifyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
