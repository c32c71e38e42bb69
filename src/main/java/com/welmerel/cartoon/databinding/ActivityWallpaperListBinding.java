/*
 * Wraps an inflated wallpaper-list layout, a LinearLayout root, and gives typed references to its
 * search icon, SmartRefreshLayout, RecyclerView and empty-hint text. Both inflate overloads end in
 * bind. bind looks up each child by id once and passes them to the private constructor, so every
 * instance holds all four views as non-null. A layout that lacks one of them fails as soon as it
 * is bound, not later when the view is first used.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_wallpaper_list.xml.
 */
public final class ActivityWallpaperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyHint;

  private ActivityWallpaperListBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchIcon,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.refresh = refresh;
    this.recyclerView = recyclerView;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is fixed at false lets the inflater build the root's
    // layout params from parent without adding the root to it. The add happens below, so parent
    // must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view. id always holds the id searched
    // last. If iv_search is found but refresh is not, the break leaves id at R.id.refresh, and the
    // message names that view.
    missingId: {
      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityWallpaperListBinding((LinearLayout) rootView, searchIcon, refresh,
          recyclerView, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
