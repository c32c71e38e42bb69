/*
 * Binds the category list screen: a toolbar, a SmartRefreshLayout, the RecyclerView found under
 * R.id.rv and a TextView for an empty hint. inflate creates the tree from
 * R.layout.activity_category_more and defers to bind, which resolves each id in field order and
 * either returns a fully populated holder or throws.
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
 * Binds the views of activity_category_more.xml.
 */
public final class ActivityCategoryMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Required like every other field: if the layout drops R.id.tv_empty_hint, bind throws instead
   * of leaving this null.
   */
  @NonNull
  public final TextView tvEmptyHint;

  private ActivityCategoryMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refresh = refresh;
    this.rv = rv;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is returned unattached, and
    // no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // missing. For example, if R.id.rv is absent, the block exits at the third check, the message
    // reports R.id.rv, and R.id.tv_empty_hint is never searched.
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);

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

      return new ActivityCategoryMoreBinding((LinearLayout) rootView, toolbar, refresh, rv,
          tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
