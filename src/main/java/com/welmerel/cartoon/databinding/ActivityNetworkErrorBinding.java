/*
 * Binds the children of the activity_network_error layout, a LinearLayout root, to typed final
 * fields. The inflate overloads build the view tree and delegate to bind. bind resolves a divider
 * line, a toolbar and three text views by ID in declaration order. The toolbar is turned into a
 * nested LayoutToolbarBinding before the remaining text views are looked up. The first absent ID
 * ends the search with a NullPointerException naming it.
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

public final class ActivityNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDownloadNewestApk;

  @NonNull
  public final TextView tvNetworkErrorHint;

  @NonNull
  public final TextView tvWatchDownloadedVideos;

  public ActivityNetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvDownloadNewestApk,
      @NonNull TextView tvNetworkErrorHint, @NonNull TextView tvWatchDownloadedVideos) {
    this.rootView = rootView;
    this.line = line;
    this.toolbar = toolbar;
    this.tvDownloadNewestApk = tvDownloadNewestApk;
    this.tvNetworkErrorHint = tvNetworkErrorHint;
    this.tvWatchDownloadedVideos = tvWatchDownloadedVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so bind gets the new root instead of the
    // parent. When attachToParent is true, the root is added afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkErrorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup share one error path, and id always holds the ID
    // of the lookup that failed when control leaves by break.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the toolbar is found, so any failure inside it surfaces
      // before the three text views below are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_download_newest_apk;
      TextView tvDownloadNewestApk = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNewestApk == null) {
        break missingId;
      }

      id = R.id.tv_network_error_hint;
      TextView tvNetworkErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_watch_downloaded_videos;
      TextView tvWatchDownloadedVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchDownloadedVideos == null) {
        break missingId;
      }

      // All five children are known to be non-null at this point, which is what the constructor's
      // @NonNull marks rely on.
      return new ActivityNetworkErrorBinding((LinearLayout) rootView, line, binding_toolbar,
          tvDownloadNewestApk, tvNetworkErrorHint, tvWatchDownloadedVideos);
    }
    // The message is built only on the failure path, since getResourceName turns the stored
    // integer ID into its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
