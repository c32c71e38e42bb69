/*
 * Wraps the input dialog layout, an EditText and a send text view under a LinearLayout root.
 * inflate creates the tree and delegates to bind. bind finds etReply first and tvSend second, then
 * constructs the binding, so both fields are non-null from the start.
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
 * Binds the views of dialog_input.xml.
 */
public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final TextView tvSend;

  /**
   * Reached only from bind after both views are found. The fields are final and keep these
   * references for the binding's lifetime.
   */
  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etReply,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached with parent's layout params. A true attachToParent adds it
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    // If et_reply is absent, the break happens before tv_send is searched and id is left at
    // R.id.et_reply, so the error names the EditText.
    missingId: {
      id = R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Any other type throws
      // ClassCastException.
      return new DialogInputBinding((LinearLayout) rootView, etReply, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
