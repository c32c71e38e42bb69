/*
 * Binds the footer layout's two text views to typed fields. inflate builds the layout, optionally
 * attaches it, and passes the root to bind. bind looks up each child by id and either returns a
 * binding holding the root and both views or throws, naming the first id it could not find.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

/**
 * Each instance holds only final view references fixed at construction, so it never queries the
 * view tree again after bind.
 */
public final class ItemDailyScheuleFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDailyScheduleFooterHint;

  @NonNull
  public final TextView tvDailyScheduleFooterViewAll;

  public ItemDailyScheuleFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDailyScheduleFooterHint,
      @NonNull TextView tvDailyScheduleFooterViewAll) {
    this.rootView = rootView;
    this.tvDailyScheduleFooterHint = tvDailyScheduleFooterHint;
    this.tvDailyScheduleFooterViewAll = tvDailyScheduleFooterViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyScheuleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout parameters from parent without attaching the
    // root, so attaching happens separately below and only on request.
    View root = inflater.inflate(R.layout.item_daily_scheule_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyScheuleFooterBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id names it.
    int id;
    missingId: {
      // The hint view is looked up first, so if both views are missing the error names the hint
      // id.
      id = R.id.tv_daily_schedule_footer_hint;
      TextView tvDailyScheduleFooterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyScheduleFooterHint == null) {
        break missingId;
      }

      id = R.id.tv_daily_schedule_footer_view_all;
      TextView tvDailyScheduleFooterViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyScheduleFooterViewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // both children were found.
      return new ItemDailyScheuleFooterBinding((LinearLayout) rootView,
          tvDailyScheduleFooterHint, tvDailyScheduleFooterViewAll);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
