/*
 * Binds the download-video hint dialog: a LinearLayout root holding tvDownload and tvCancel. Both
 * inflate overloads go through bind. bind finds both text views and only then builds the binding
 * through the private constructor, so callers can use either field without null checks.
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
 * Binds the views of dialog_download_video_hint.xml.
 */
public final class DialogDownloadVideoHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvCancel;

  private DialogDownloadVideoHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDownload, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvDownload = tvDownload;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadVideoHintBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent. The root therefore gets no layout params from the
    // XML and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadVideoHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given. Attaching is handled separately below, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.dialog_download_video_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadVideoHintBinding bind(@NonNull View rootView) {
    int id;
    // If tv_download is missing, the break leaves id at R.id.tv_download and tv_cancel is never
    // searched. If only tv_cancel is missing, id is R.id.tv_cancel.
    missingId: {
      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. The cast requires the layout's root
      // to be a LinearLayout.
      return new DialogDownloadVideoHintBinding((LinearLayout) rootView, tvDownload, tvCancel);
    }
    // The id that caused the break is turned into a resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
