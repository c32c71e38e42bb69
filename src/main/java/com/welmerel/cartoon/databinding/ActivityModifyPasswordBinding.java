/*
 * Holds the views of the password-change form: a toolbar, inputs for email, verification code, new
 * password and its confirmation, a CountdownTextView from R.id.cdtv and a tvModify TextView.
 * inflate builds R.layout.activity_modify_password and passes the root to bind. bind checks the
 * seven views in field order and either returns a complete holder or throws a NullPointerException
 * carrying the missing resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welmerel.cartoon.ui.widget.CountdownTextView;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_modify_password.xml.
 */
public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Bound from R.id.cdtv while the field is named countdownTextView, so a missing widget is
   * reported under cdtv.
   */
  @NonNull
  public final CountdownTextView countdownTextView;

  /**
   * etPassword and etConfirmPassword share a type, so the layout ids R.id.et_password and
   * R.id.et_confirm_password are the only thing keeping them apart. Nothing here compares their
   * contents.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final TextView tvModify;

  /**
   * Parameters follow the same order as the lookups in bind. As with the two password fields,
   * reordering same-typed arguments still compiles but binds the wrong view.
   */
  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull EditText etEmail,
      @NonNull EditText etVerificationCode, @NonNull CountdownTextView countdownTextView,
      @NonNull EditText etPassword, @NonNull EditText etConfirmPassword, @NonNull TextView tvModify) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etEmail = etEmail;
    this.etVerificationCode = etVerificationCode;
    this.countdownTextView = countdownTextView;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // R.id.et_verification_code also appears in the change-email binding. findChildViewById only
      // searches this root, so equal ids across layouts do not clash.
      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.cdtv;
      CountdownTextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      return new ActivityModifyPasswordBinding((LinearLayout) rootView, toolbar, etEmail,
          etVerificationCode, countdownTextView, etPassword, etConfirmPassword, tvModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
