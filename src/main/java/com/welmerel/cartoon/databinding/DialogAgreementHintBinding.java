/*
 * Gives typed access to the agreement-hint dialog layout: a LinearLayout root holding
 * agreementInfoText, exitAppText and agreeText. Both inflate overloads always go through bind.
 * bind finds the three text views in a fixed order and only then calls the private constructor, so
 * a caller never receives a partly filled binding.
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
 * Binds the views of dialog_agreement_hint.xml.
 */
public final class DialogAgreementHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementInfoText;

  @NonNull
  public final TextView exitAppText;

  @NonNull
  public final TextView agreeText;

  private DialogAgreementHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementInfoText, @NonNull TextView exitAppText,
      @NonNull TextView agreeText) {
    this.rootView = rootView;
    this.agreementInfoText = agreementInfoText;
    this.exitAppText = exitAppText;
    this.agreeText = agreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the root of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that its layout params come from parent. It is added only
    // on request, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_agreement_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_agreement_info, tv_exit_app, tv_agree. The first null breaks out
    // with id still set to that view's id, so only the earliest missing view is reported.
    missingId: {
      id = R.id.tv_agreement_info;
      TextView agreementInfoText = ViewBindings.findChildViewById(rootView, id);
      if (agreementInfoText == null) {
        break missingId;
      }

      id = R.id.tv_exit_app;
      TextView exitAppText = ViewBindings.findChildViewById(rootView, id);
      if (exitAppText == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      return new DialogAgreementHintBinding((LinearLayout) rootView, agreementInfoText, exitAppText,
          agreeText);
    }
    // getResourceName turns the numeric id into a package:type/name string. If the second lookup
    // failed, that string ends in id/tv_exit_app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
