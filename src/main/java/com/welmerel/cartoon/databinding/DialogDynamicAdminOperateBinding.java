/*
 * Provides typed fields for the dynamic admin-operate dialog, four text views under a LinearLayout
 * root. Callers get a binding only from bind or from inflate, which calls bind. bind checks
 * tvDeleteDynamic, tvMuteUser, tvBanUser and tvCancel in that order before it constructs the
 * binding, so a layout that lacks any of them fails immediately and is never returned half-bound.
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
 * Binds the views of dialog_dynamic_admin_operate.xml.
 */
public final class DialogDynamicAdminOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteDynamic;

  @NonNull
  public final TextView tvMuteUser;

  @NonNull
  public final TextView tvBanUser;

  @NonNull
  public final TextView tvCancel;

  /**
   * The constructor is private, so the null checks in bind are the only way to an instance. That
   * is what makes the NonNull annotations on the fields hold.
   */
  private DialogDynamicAdminOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteDynamic, @NonNull TextView tvMuteUser, @NonNull TextView tvBanUser,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvDeleteDynamic = tvDeleteDynamic;
    this.tvMuteUser = tvMuteUser;
    this.tvBanUser = tvBanUser;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicAdminOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicAdminOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and with parent's layout params. If attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_dynamic_admin_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicAdminOperateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a view is missing, the break leaves id
    // pointing at it, so with all views present except tv_ban_user the message names tv_ban_user.
    missingId: {
      id = R.id.tv_delete_dynamic;
      TextView tvDeleteDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDynamic == null) {
        break missingId;
      }

      id = R.id.tv_mute_user;
      TextView tvMuteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteUser == null) {
        break missingId;
      }

      id = R.id.tv_ban_user;
      TextView tvBanUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBanUser == null) {
        break missingId;
      }

      // tv_cancel is searched only after the three action views have been found. A layout missing
      // both tv_mute_user and tv_cancel therefore reports only tv_mute_user.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes that root type. Any other root throws ClassCastException
      // even after all four lookups succeed.
      return new DialogDynamicAdminOperateBinding((LinearLayout) rootView, tvDeleteDynamic,
          tvMuteUser, tvBanUser, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
