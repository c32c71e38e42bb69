/*
 * Binds the dynamic "more" dialog: five text views, tvCopyText, tvDownloadImages, tvReport,
 * tvDelete and tvCancel, under a LinearLayout root. Both inflate variants produce a view tree and
 * hand it to bind. bind resolves every text view in order and builds the binding only when all are
 * present. Callers then attach listeners to the public final fields and show getRoot.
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
 * Binds the views of dialog_dynamic_more.xml.
 */
public final class DialogDynamicMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopyText;

  @NonNull
  public final TextView tvDownloadImages;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvCancel;

  private DialogDynamicMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopyText,
      @NonNull TextView tvDownloadImages, @NonNull TextView tvReport, @NonNull TextView tvDelete,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCopyText = tvCopyText;
    this.tvDownloadImages = tvDownloadImages;
    this.tvReport = tvReport;
    this.tvDelete = tvDelete;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root of the XML are dropped and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here affects only how layout params are built, because attaching is always
    // deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_dynamic_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_copy_text, tv_download_images, tv_report, tv_delete, tv_cancel. The first
    // null exits with id unchanged, so a layout missing both tv_report and tv_delete reports only
    // tv_report.
    missingId: {
      id = R.id.tv_copy_text;
      TextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      id = R.id.tv_download_images;
      TextView tvDownloadImages = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadImages == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This line is reached only when all five views were found. The LinearLayout cast still
      // fails with ClassCastException for a different root type.
      return new DialogDynamicMoreBinding((LinearLayout) rootView, tvCopyText, tvDownloadImages,
          tvReport, tvDelete, tvCancel);
    }
    // The numeric id left by the break is converted to its resource name, so the exception names
    // the failing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
