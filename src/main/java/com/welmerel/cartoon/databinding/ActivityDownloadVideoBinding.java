/*
 * Holds the views of the video download screen so callers can use them as typed fields. inflate
 * creates R.layout.activity_download_video and passes the root to bind. bind resolves eight ids in
 * field order and returns a holder only when all are present. There is no included toolbar here:
 * every field is a plain view found under the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of activity_download_video.xml.
 */
public final class ActivityDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the id prefixes: back comes from R.id.iv_back, anthology from
   * R.id.rv_anthology and myDownloadLayout from R.id.cl_my_download. When tracing a view to the
   * layout, search by id, not by field name.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView downloadSourceRoute;

  /**
   * The route text and its icon are separate views at R.id.tv_download_source_route and
   * R.id.iv_download_source_route, and bind requires both to exist.
   */
  @NonNull
  public final ImageView downloadSourceRouteIcon;

  @NonNull
  public final TextView anthologySortType;

  @NonNull
  public final RecyclerView anthology;

  @NonNull
  public final ConstraintLayout myDownloadLayout;

  @NonNull
  public final TextView downloadingNum;

  private ActivityDownloadVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView videoName, @NonNull TextView downloadSourceRoute,
      @NonNull ImageView downloadSourceRouteIcon, @NonNull TextView anthologySortType,
      @NonNull RecyclerView anthology, @NonNull ConstraintLayout myDownloadLayout,
      @NonNull TextView downloadingNum) {
    this.rootView = rootView;
    this.back = back;
    this.videoName = videoName;
    this.downloadSourceRoute = downloadSourceRoute;
    this.downloadSourceRouteIcon = downloadSourceRouteIcon;
    this.anthologySortType = anthologySortType;
    this.anthology = anthology;
    this.myDownloadLayout = myDownloadLayout;
    this.downloadingNum = downloadingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for eight nested null checks: any failed lookup breaks straight
    // to the code after it. The only normal exit is the return, so reaching the throw means some
    // view was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.tv_download_source_route;
      TextView downloadSourceRoute = ViewBindings.findChildViewById(rootView, id);
      if (downloadSourceRoute == null) {
        break missingId;
      }

      id = R.id.iv_download_source_route;
      ImageView downloadSourceRouteIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadSourceRouteIcon == null) {
        break missingId;
      }

      id = R.id.tv_anthology_sort_type;
      TextView anthologySortType = ViewBindings.findChildViewById(rootView, id);
      if (anthologySortType == null) {
        break missingId;
      }

      id = R.id.rv_anthology;
      RecyclerView anthology = ViewBindings.findChildViewById(rootView, id);
      if (anthology == null) {
        break missingId;
      }

      id = R.id.cl_my_download;
      ConstraintLayout myDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadLayout == null) {
        break missingId;
      }

      id = R.id.tv_downloading_num;
      TextView downloadingNum = ViewBindings.findChildViewById(rootView, id);
      if (downloadingNum == null) {
        break missingId;
      }

      return new ActivityDownloadVideoBinding((LinearLayout) rootView, back, videoName,
          downloadSourceRoute, downloadSourceRouteIcon, anthologySortType, anthology,
          myDownloadLayout, downloadingNum);
    }
    // The message names the resource, not the field. A missing myDownloadLayout is reported by a
    // name ending in id/cl_my_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
