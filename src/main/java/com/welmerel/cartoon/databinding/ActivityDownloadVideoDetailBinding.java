/*
 * Gives typed access to the views of the download-detail layout: back, title and edit views, the
 * RecyclerView at R.id.rv_download_video_detail, an empty-hint TextView, and the ConstraintLayout
 * at R.id.cl_delete together with a select-all ImageView and a delete TextView. inflate builds
 * R.layout.activity_download_video_detail, and bind resolves the eight ids in that order, throwing
 * on the first one that is absent.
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
 * Binds the views of activity_download_video_detail.xml.
 */
public final class ActivityDownloadVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RecyclerView downloadVideoDetailList;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * clDelete, selectAllIcon and delete are each looked up from the root, not from clDelete, so
   * they only need to be descendants of the root. Their nesting in the layout is never checked.
   */
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final TextView delete;

  /**
   * The constructor only stores references. All validation happens in bind, its only caller, so
   * every argument reaching here is non-null.
   */
  private ActivityDownloadVideoDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView title, @NonNull TextView edit, @NonNull RecyclerView downloadVideoDetailList,
      @NonNull TextView tvEmptyHint, @NonNull ConstraintLayout clDelete,
      @NonNull ImageView selectAllIcon, @NonNull TextView delete) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.edit = edit;
    this.downloadVideoDetailList = downloadVideoDetailList;
    this.tvEmptyHint = tvEmptyHint;
    this.clDelete = clDelete;
    this.selectAllIcon = selectAllIcon;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back, title and edit come from R.id.iv_back, R.id.tv_title and R.id.tv_edit; the field
      // names omit the type prefixes used in the ids.
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.rv_download_video_detail;
      RecyclerView downloadVideoDetailList = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoDetailList == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Reached only after all eight checks pass. A root of a type other than LinearLayout still
      // throws ClassCastException here, even though every id was found.
      return new ActivityDownloadVideoDetailBinding((LinearLayout) rootView, back, title, edit,
          downloadVideoDetailList, tvEmptyHint, clDelete, selectAllIcon, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
