/*
 * Gives typed access to a dialog's scroll view, title text, content text and confirm text. The
 * static bind method looks up each required child under a root view, in a fixed order. If one is
 * missing, it stops and throws an exception that names it. Otherwise it builds an instance whose
 * final fields hold the views, and getRoot returns the root it was given.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class DialogSystemNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvConfirm;
  /**
   * Holds the same TextView object as tvConfirm, as contentText and titleText do for the other two
   * text views, so a change made through either name affects one view.
   */
  public final TextView confirmText;

  @NonNull
  public final TextView tvSystemNotifyContent;
  public final TextView contentText;

  @NonNull
  public final TextView tvSystemNotifyTitle;
  public final TextView titleText;

  public DialogSystemNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView sv,
      @NonNull TextView tvConfirm, @NonNull TextView tvSystemNotifyContent,
      @NonNull TextView tvSystemNotifyTitle) {
    this.rootView = rootView;
    this.sv = sv;
    this.tvConfirm = tvConfirm;
    this.confirmText = this.tvConfirm;
    this.tvSystemNotifyContent = tvSystemNotifyContent;
    this.contentText = this.tvSystemNotifyContent;
    this.tvSystemNotifyTitle = tvSystemNotifyTitle;
    this.titleText = this.tvSystemNotifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemNotifyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below with id still holding the id that failed.
    missingId: {
      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_system_notify_content;
      TextView tvSystemNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_system_notify_title;
      TextView tvSystemNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNotifyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new DialogSystemNotifyBinding((ConstraintLayout) rootView, sv, tvConfirm,
          tvSystemNotifyContent, tvSystemNotifyTitle);
    }
    // For example, if sv is found but tv_confirm is not, id is R.id.tv_confirm here and the
    // message carries that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
