/*
 * Binds the wallpaper collection list screen, which has the same children as the system
 * notification binding. These are the toolbar include, a SmartRefreshLayout, a RecyclerView and an
 * empty-state TextView under a LinearLayout root. inflate inflates
 * activity_wallpaper_collection_list, and bind resolves toolbar, refresh, rv and tv_empty_hint in
 * that order. The first id that cannot be found stops construction with a NullPointerException
 * that names it.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds the views of activity_wallpaper_collection_list.xml.
 */
public final class ActivityWallpaperCollectionListBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyHint;

  private ActivityWallpaperCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.toolbar = toolbar;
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
  public static ActivityWallpaperCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachment is a separate step taken when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallpaper_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperCollectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar's raw view is not stored; only the LayoutToolbarBinding built from it is.
      LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The list's id is rv, while the field is recyclerView.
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

      // The cast expects a LinearLayout root.
      return new ActivityWallpaperCollectionListBinding((LinearLayout) rootView, toolbar, refresh,
          recyclerView, tvEmptyHint);
    }
    // Example: if only tv_empty_hint is missing, id holds R.id.tv_empty_hint here and the message
    // ends in id/tv_empty_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
