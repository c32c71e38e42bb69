/*
 * Exposes the confirm/cancel dialog layout, whose root is a ConstraintLayout, through typed fields
 * for a title, content, two buttons and a Group. bind checks all five children in order before the
 * private constructor runs, so each field is non-null once a binding exists. Both inflate paths
 * inflate the layout unattached and then call bind.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of dialog_confirm_cancel.xml.
 */
public final class DialogConfirmCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * groupCancel is a ConstraintLayout Group. Changing its visibility applies to the views the
   * layout lists as its members, which lets one call hide or show them together.
   */
  @NonNull
  public final Group groupCancel;

  private DialogConfirmCancelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvContent, @NonNull TextView tvConfirm, @NonNull TextView tvCancel,
      @NonNull Group groupCancel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
    this.groupCancel = groupCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach fixed at false gives the root proper layout params. The
    // explicit addView then attaches it only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_confirm_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCancelBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order ending with group_cancel. Even a layout that has every
    // text view but no Group fails here, with id left at R.id.group_cancel.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.group_cancel;
      Group groupCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupCancel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, not LinearLayout as in the other dialogs. Changing
      // the layout's root type would throw ClassCastException at this line.
      return new DialogConfirmCancelBinding((ConstraintLayout) rootView, tvTitle, tvContent,
          tvConfirm, tvCancel, groupCancel);
    }
    // The resource name is looked up only on failure, and it turns the leftover numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
