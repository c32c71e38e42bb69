/*
 * Wraps an inflated form layout in typed fields: three EditText inputs, icon and logo images,
 * three plain divider views, a nested toolbar binding and two text labels. bind walks thirteen
 * required children by id in a fixed order and builds a LayoutToolbarBinding from the toolbar
 * child. It then casts the root to ConstraintLayout and hands everything to the constructor.
 * Callers use getRoot for the top view and the fields for each child. The first child that is not
 * found stops the walk, and its id is reported by name in a NullPointerException.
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

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText repeatPasswordEditText;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView lockIcon1;

  @NonNull
  public final ImageView lockIcon2;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * This is typed as the nested LayoutToolbarBinding built from the toolbar child, not as the raw
   * View that was found.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView registerText;

  public FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailEditText, @NonNull EditText passwordEditText,
      @NonNull EditText repeatPasswordEditText, @NonNull ImageView emailIcon,
      @NonNull ImageView lockIcon1, @NonNull ImageView lockIcon2,
      @NonNull ShapeableImageView logoImage, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView appNameText,
      @NonNull TextView registerText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.emailIcon = emailIcon;
    this.lockIcon1 = lockIcon1;
    this.lockIcon2 = lockIcon2;
    this.logoImage = logoImage;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.toolbar = toolbar;
    this.appNameText = appNameText;
    this.registerText = registerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. For example, if et_email is found but et_password is not, the message
    // names et_password.
    int id;
    missingId: {
      id = R.id.et_email;
      // findChildViewById returns null when no descendant has the id. Each null check breaks out
      // to the error path, so lookups after the first missing view never run.
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.et_repeat_password;
      EditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.iv_email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon_1;
      ImageView lockIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon_2;
      ImageView lockIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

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

      id = androidx.loader.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the toolbar view is found, so any failure inside
      // it surfaces before tv_app_name and tv_register are looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_app_name;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // ConstraintLayout passes all lookups and then fails with ClassCastException.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, emailEditText, passwordEditText,
          repeatPasswordEditText, emailIcon, lockIcon1, lockIcon2, logoImage, line1, line2, line3,
          binding_toolbar, appNameText, registerText);
    }
    // This runs only when the block was left by a break, because the success path returns.
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
