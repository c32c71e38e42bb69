/*
 * Collects the views of the change-email form: a toolbar, a TextView for the current address, edit
 * fields for a verification code, the password, the new address and that address's verification
 * code, two CountdownTextView widgets and a submit TextView. inflate builds
 * R.layout.activity_change_email and hands the root to bind. bind checks the nine views one by one
 * and either returns a holder with all of them or throws a NullPointerException naming the first
 * missing id. Callers read the public fields directly, and nothing here changes after
 * construction.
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
 * Binds the views of activity_change_email.xml.
 */
public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Taken from R.id.cdtv1, while the second widget comes from R.id.cdtv2. Swapping the two ids in
   * the layout silently swaps these fields, because both have the same type and both pass the
   * checks.
   */
  @NonNull
  public final CountdownTextView cdtv1;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etNewEmail;

  @NonNull
  public final EditText etNewEmailVerificationCode;

  @NonNull
  public final CountdownTextView cdtv2;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Ten parameters share a few types, so argument order matters. The three EditText parameters
   * after cdtv1 must stay in the order etPassword, etNewEmail, etNewEmailVerificationCode, or the
   * fields point at the wrong inputs without any error.
   */
  private ActivityChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEmail,
      @NonNull EditText etVerificationCode, @NonNull CountdownTextView cdtv1,
      @NonNull EditText etPassword, @NonNull EditText etNewEmail,
      @NonNull EditText etNewEmailVerificationCode, @NonNull CountdownTextView cdtv2,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.etVerificationCode = etVerificationCode;
    this.cdtv1 = cdtv1;
    this.etPassword = etPassword;
    this.etNewEmail = etNewEmail;
    this.etNewEmailVerificationCode = etNewEmailVerificationCode;
    this.cdtv2 = cdtv2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.cdtv1;
      CountdownTextView cdtv1 = ViewBindings.findChildViewById(rootView, id);
      if (cdtv1 == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_new_email;
      EditText etNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (etNewEmail == null) {
        break missingId;
      }

      id = R.id.et_new_email_verification_code;
      EditText etNewEmailVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etNewEmailVerificationCode == null) {
        break missingId;
      }

      id = R.id.cdtv2;
      CountdownTextView cdtv2 = ViewBindings.findChildViewById(rootView, id);
      if (cdtv2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityChangeEmailBinding((LinearLayout) rootView, toolbar, tvEmail,
          etVerificationCode, cdtv1, etPassword, etNewEmail, etNewEmailVerificationCode, cdtv2,
          tvSubmit);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // submit view yields a message ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
