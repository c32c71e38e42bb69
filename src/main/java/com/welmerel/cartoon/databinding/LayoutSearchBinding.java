/*
 * Binds the search bar layout. bind looks up six child views by resource ID under a
 * ConstraintLayout root. It stops at the first view it cannot find and throws with that ID's
 * resource name; otherwise it passes every view to the constructor. The instance only holds
 * references, and several views are also exposed under a second field name that points at the same
 * object, so changes made through either name show in both.
 */
package com.welmerel.cartoon.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final EditText searchInput;
  public final EditText etSearch;

  @NonNull
  public final ImageView backButton;
  public final ImageView ivBack;

  @NonNull
  public final ImageView searchButton;
  public final ImageView ivMenu;

  @NonNull
  public final TextView searchText;
  public final TextView tvSearch;

  @NonNull
  public final View fillView;
  public final View viewFill;

  @NonNull
  public final View searchBackground;

  /**
   * Does no lookups or checks of its own, so a caller using it directly must pass the right views.
   */
  public LayoutSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchContainer, @NonNull EditText searchInput,
      @NonNull ImageView backButton, @NonNull ImageView searchButton, @NonNull TextView searchText,
      @NonNull View fillView, @NonNull View searchBackground) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    // Each short-named field is copied from its long-named twin only after the twin is assigned,
    // so the copy must stay after the assignment.
    this.etSearch = this.searchInput;
    this.backButton = backButton;
    this.ivBack = this.backButton;
    this.searchButton = searchButton;
    this.ivMenu = this.searchButton;
    this.searchText = searchText;
    this.tvSearch = this.searchText;
    this.fillView = fillView;
    this.viewFill = this.fillView;
    this.searchBackground = searchBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // The root is itself the search container: it is cast here and again for rootView, so both
    // fields refer to one object. A root that is not a ConstraintLayout throws ClassCastException
    // before any lookup is made.
    ConstraintLayout searchContainer = (ConstraintLayout) rootView;

    // id is set to the ID of each lookup before the lookup runs. When a break leaves the block, id
    // still names the view that was not found, and only the first missing view in this fixed order
    // is reported.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View fillView = ViewBindings.findChildViewById(rootView, id);
      if (fillView == null) {
        break missingId;
      }

      id = R.id.view_search_background;
      View searchBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchBackground == null) {
        break missingId;
      }

      return new LayoutSearchBinding((ConstraintLayout) rootView, searchContainer, searchInput,
          backButton, searchButton, searchText, fillView, searchBackground);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
