/*
 * Holds typed references to the views of an inflated layout rooted at a ConstraintLayout: two text
 * inputs, icon and logo images, two plain views, a nested toolbar binding and several text views.
 * The static bind method finds each required child by id in a fixed order, and at the first one
 * that is absent it throws a NullPointerException carrying that id's resource name. Only a
 * complete set reaches the constructor. The constructor stores each view and points three extra
 * fields at the same TextView objects as tvForgetPassword, tvLogin and tvToRegisterHint, and
 * getRoot returns the root that bind was given.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldaria.cartoon.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEmailIcon;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvForgetPassword;
  public final TextView forgetPassword;

  @NonNull
  public final TextView tvLogin;
  public final TextView login;

  @NonNull
  public final TextView tvToRegisterHint;
  public final TextView toRegisterHint;

  public FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull ImageView ivEmailIcon, @NonNull ImageView ivLockIcon,
      @NonNull ShapeableImageView ivLogo, @NonNull View line1, @NonNull View line2,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAppName,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvToRegisterHint) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivEmailIcon = ivEmailIcon;
    this.ivLockIcon = ivLockIcon;
    this.ivLogo = ivLogo;
    this.line1 = line1;
    this.line2 = line2;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvForgetPassword = tvForgetPassword;
    // Reads the field assigned on the line above, so it must stay after that assignment, since the
    // compiler rejects reading a blank final field before it is set; the same holds for the two
    // alias lines below.
    this.forgetPassword = this.tvForgetPassword;
    this.tvLogin = tvLogin;
    this.login = this.tvLogin;
    this.tvToRegisterHint = tvToRegisterHint;
    this.toRegisterHint = this.tvToRegisterHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, landing on the error
    // lines after it; only a pass in which every lookup succeeds builds a binding.
    missingId: {
      id = R.id.et_email;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; its generic result is cast to the declared type, so a view of another class throws
      // ClassCastException here.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_email_icon;
      ImageView ivEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This id comes from androidx.loader.R rather than the app's R class, so both the lookup and
      // any error name use that id value.
      id = androidx.loader.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding as soon as it is found, before the lookups
      // that follow.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_to_register_hint;
      TextView tvToRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegisterHint == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, etEmail, etPassword, ivEmailIcon,
          ivLockIcon, ivLogo, line1, line2, binding_toolbar, tvAppName, tvForgetPassword, tvLogin,
          tvToRegisterHint);
    }
    // For example, if tv_login is absent, the lookups before it succeed, the break leaves id as
    // R.id.tv_login, and the message reads "Missing required view with ID: " followed by a name of
    // the form package:id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
