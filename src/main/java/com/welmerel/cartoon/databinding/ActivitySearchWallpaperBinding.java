/*
 * Binds the wallpaper search layout to typed fields and wraps the included search bar in a
 * LayoutSearchBinding. Inflate hands the root to bind, which checks the include and each other
 * child by id in order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it returns a binding whose fields are all non-null.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root and the five children bind requires, all final and set once by the constructor.
 */
public final class ActivitySearchWallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Reaches the included search bar's views through its nested binding, not through the include's
   * bare root view.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmptyHint;

  public ActivitySearchWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull View line,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.line = line;
    this.refresh = refresh;
    this.rv = rv;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the inflated root and not the parent; attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_search_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchWallpaperBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The nested binding is built right after its include is found, so whatever
      // LayoutSearchBinding.bind does runs before line is checked.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The root is cast without a check, so this fails with a ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivitySearchWallpaperBinding((ConstraintLayout) rootView, binding_layoutSearch,
          line, refresh, rv, tvEmptyHint);
    }
    // If refresh is missing, for example, id was last set to R.id.refresh before the break, so the
    // message ends in "id/refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
