/*
 * Holds the views of the app-update dialog: a LinearLayout root with updateInfoText, tvUpdateLate
 * and updateImmediateText. Instances are created only through bind, either directly or through
 * inflate, and bind checks every required child before it builds the binding. getRoot returns the
 * same view that was handed to bind, so a caller passes it to whatever shows the dialog.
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
 * Binds the views of dialog_app_update.xml.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateInfoText;

  @NonNull
  public final TextView tvUpdateLate;

  @NonNull
  public final TextView updateImmediateText;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView updateInfoText,
      @NonNull TextView tvUpdateLate, @NonNull TextView updateImmediateText) {
    this.rootView = rootView;
    this.updateInfoText = updateInfoText;
    this.tvUpdateLate = tvUpdateLate;
    this.updateImmediateText = updateImmediateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the inflater from attaching the root. The optional addView below then
    // attaches it exactly once, after inflation has finished.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the target id and then searches the root's descendants. A missing
    // view therefore leaves its own id behind for the error below, and the views after it are not
    // searched.
    missingId: {
      id = R.id.tv_update_info;
      TextView updateInfoText = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoText == null) {
        break missingId;
      }

      id = R.id.tv_update_late;
      TextView tvUpdateLate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLate == null) {
        break missingId;
      }

      id = R.id.tv_update_immediate;
      TextView updateImmediateText = ViewBindings.findChildViewById(rootView, id);
      if (updateImmediateText == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned views. A root that is not a
      // LinearLayout still throws ClassCastException here.
      return new DialogAppUpdateBinding((LinearLayout) rootView, updateInfoText, tvUpdateLate,
          updateImmediateText);
    }
    // The exception is thrown outside the labeled block, so every failed lookup goes through this
    // single path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
