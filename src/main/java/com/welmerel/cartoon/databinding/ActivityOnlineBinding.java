/*
 * Binds the children of the activity_online layout to typed final fields on a LinearLayout root.
 * inflate creates the tree and passes the root to bind. bind resolves eleven required children by
 * ID, one after another, in field order. Among them are a SmartRefreshLayout, a RecyclerView and a
 * toolbar wrapped in its own LayoutToolbarBinding. The first child not found ends binding with a
 * NullPointerException naming its ID, so no partial binding is ever returned.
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

import com.zaldaria.cartoon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOnlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnlineBackground;

  @NonNull
  public final View line;

  @NonNull
  public final View logBg;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvLoginLog;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvLoginLogTitle;

  @NonNull
  public final TextView tvOnlineDayCount;

  @NonNull
  public final TextView tvOnlineDayCountUnit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Expects views already resolved by bind. Arguments follow field order, and nothing here checks
   * them for null.
   */
  public ActivityOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOnlineBackground, @NonNull View line, @NonNull View logBg,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvLoginLog,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvExp,
      @NonNull TextView tvLoginLogTitle, @NonNull TextView tvOnlineDayCount,
      @NonNull TextView tvOnlineDayCountUnit, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivOnlineBackground = ivOnlineBackground;
    this.line = line;
    this.logBg = logBg;
    this.refresh = refresh;
    this.rvLoginLog = rvLoginLog;
    this.toolbar = toolbar;
    this.tvExp = tvExp;
    this.tvLoginLogTitle = tvLoginLogTitle;
    this.tvOnlineDayCount = tvOnlineDayCount;
    this.tvOnlineDayCountUnit = tvOnlineDayCountUnit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, giving a detached root whose XML layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then added manually if requested.
    // Either way bind works on the layout's own root, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed. Falling through to the return happens only when all eleven lookups succeed.
    missingId: {
      id = R.id.iv_online_background;
      ImageView ivOnlineBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineBackground == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.log_bg;
      View logBg = ViewBindings.findChildViewById(rootView, id);
      if (logBg == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_login_log;
      RecyclerView rvLoginLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLoginLog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar lookup gives a plain View that is wrapped at once. The constructor receives
      // this nested binding, not the view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_login_log_title;
      TextView tvLoginLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLogTitle == null) {
        break missingId;
      }

      id = R.id.tv_online_day_count;
      TextView tvOnlineDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDayCount == null) {
        break missingId;
      }

      id = R.id.tv_online_day_count_unit;
      TextView tvOnlineDayCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDayCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup. A root of another type
      // would throw ClassCastException rather than the missing-ID error.
      return new ActivityOnlineBinding((LinearLayout) rootView, ivOnlineBackground, line, logBg,
          refresh, rvLoginLog, binding_toolbar, tvExp, tvLoginLogTitle, tvOnlineDayCount,
          tvOnlineDayCountUnit, tvUserName);
    }
    // Converts the failing integer ID to its package:type/name string. If tv_user_name were the
    // first absent view, its name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
