/*
 * Gives typed access to a dialog's views: a check box, a plain divider view, a title, update
 * content text and a text view for viewing now. The bind method checks the five required children
 * under a root view in declaration order. It returns an instance holding all of them or throws an
 * exception naming the first missing id. getRoot hands back the root that bind received.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class DialogVideoUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNoHintInSevenDays;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvViewImmediate;

  public DialogVideoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbNoHintInSevenDays, @NonNull View line,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvViewImmediate) {
    this.rootView = rootView;
    this.cbNoHintInSevenDays = cbNoHintInSevenDays;
    this.line = line;
    this.tvTitle = tvTitle;
    this.tvUpdateContent = tvUpdateContent;
    this.tvViewImmediate = tvViewImmediate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoUpdateBinding bind(
      @NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The code after this block runs only when a break leaves it, which happens only when a lookup
    // returned null.
    missingId: {
      id = R.id.cb_no_hint_in_seven_days;
      CheckBox cbNoHintInSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (cbNoHintInSevenDays == null) {
        break missingId;
      }

      id = R.id.line;
      // The lookup is typed as a plain View, so any widget carrying this id passes.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_view_immediate;
      TextView tvViewImmediate = ViewBindings.findChildViewById(rootView, id);
      if (tvViewImmediate == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order, and the cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new DialogVideoUpdateBinding((ConstraintLayout) rootView, cbNoHintInSevenDays, line,
          tvTitle, tvUpdateContent, tvViewImmediate);
    }
    // If line is missing, for instance, id still holds R.id.line, the two text views after it are
    // never looked up, and getResourceName turns that id into the full resource name placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
