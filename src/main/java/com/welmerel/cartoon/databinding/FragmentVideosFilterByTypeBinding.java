/*
 * Binds a FrameLayout-rooted layout with a retry button, a progress bar, a list and an empty-state
 * text. bind finds the four children by id in order and throws with the missing id's name on the
 * first one absent. Each child is also exposed under a short second field name holding the same
 * reference.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class FragmentVideosFilterByTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button retryButton;
  /**
   * Same Button as retryButton.
   */
  public final Button btnRetry;

  @NonNull
  public final ProgressBar progressBar;
  /**
   * Same ProgressBar as progressBar.
   */
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Same RecyclerView as recyclerView.
   */
  public final RecyclerView rv;

  @NonNull
  public final TextView emptyHintText;
  /**
   * Same TextView as emptyHintText.
   */
  public final TextView tvEmptyHint;

  /**
   * Aliases are copied after their primaries; moving one above would read an unassigned final
   * field and not compile.
   */
  public FragmentVideosFilterByTypeBinding(@NonNull FrameLayout rootView,
      @NonNull Button retryButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyHintText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.btnRetry = this.retryButton;
    this.progressBar = progressBar;
    this.pb = this.progressBar;
    this.recyclerView = recyclerView;
    this.rv = this.recyclerView;
    this.emptyHintText = emptyHintText;
    this.tvEmptyHint = this.emptyHintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosFilterByTypeBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out here with id still set to the view that was not found, so
    // the message names that id; later ids are not tried.
    missingId: {
      id = R.id.btn_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView emptyHintText = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException is thrown.
      return new FragmentVideosFilterByTypeBinding((FrameLayout) rootView, retryButton, progressBar,
          recyclerView, emptyHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
