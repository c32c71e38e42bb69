/*
 * Collects typed references to the views of the video feedback layout: the problem text input, the
 * spinner, the submit text, counters and hints, and an included toolbar. inflate builds the view
 * tree from the layout resource and delegates to bind. bind resolves each child by id in a fixed
 * order and throws on the first one that is missing. The toolbar is wrapped in its own
 * LayoutToolbarBinding, so its children are reached through that nested object. etVideoProblem is
 * a second name for the same EditText as videoProblemInput.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class ActivityVideoFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText videoProblemInput;
  public final EditText etVideoProblem;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout videoProblemLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Holds the binding built from the view found under R.id.toolbar, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView anthologyHint;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView problemHint;

  @NonNull
  public final TextView wordCount;

  /**
   * Only stores references. bind is the path that checks each view exists, so direct construction
   * skips those checks.
   */
  public ActivityVideoFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText videoProblemInput, @NonNull View divider,
      @NonNull LinearLayout videoProblemLayout, @NonNull AppCompatSpinner spinner,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView submitText,
      @NonNull TextView anthologyHint, @NonNull TextView videoName, @NonNull TextView problemHint,
      @NonNull TextView wordCount) {
    this.rootView = rootView;
    this.videoProblemInput = videoProblemInput;
    this.etVideoProblem = this.videoProblemInput;
    this.divider = divider;
    this.videoProblemLayout = videoProblemLayout;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.submitText = submitText;
    this.anthologyHint = anthologyHint;
    this.videoName = videoName;
    this.problemHint = problemHint;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so the parent only supplies LayoutParams. The add happens
    // below when requested, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_video_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFeedbackBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_video_problem;
      EditText videoProblemInput = ViewBindings.findChildViewById(rootView, id);
      if (videoProblemInput == null) {
        break missingId;
      }

      // The divider field is filled from R.id.line, so the layout must keep that id for binding to
      // succeed.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_video_problem;
      LinearLayout videoProblemLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProblemLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the included layout is bound separately on the next
      // line. A null here still reports R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens even if a later child
      // such as tv_submit turns out to be missing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_video_anthology_hint;
      TextView anthologyHint = ViewBindings.findChildViewById(rootView, id);
      if (anthologyHint == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.tv_video_problem_hint;
      TextView problemHint = ViewBindings.findChildViewById(rootView, id);
      if (problemHint == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with another root type fails with
      // ClassCastException after all lookups pass.
      return new ActivityVideoFeedbackBinding((ConstraintLayout) rootView, videoProblemInput,
          divider, videoProblemLayout, spinner, binding_toolbar, submitText, anthologyHint,
          videoName, problemHint, wordCount);
    }
    // Example: if tv_word_count is missing, the message ends with a name of the form
    // package:id/tv_word_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
