/*
 * Exposes the recommend-avatars dialog: a RecyclerView and tvModifyAvatar under a LinearLayout
 * root. Both inflate paths end in bind. bind resolves the list first and the text view second
 * before it calls the private constructor, so a caller can set an adapter on recyclerView as soon
 * as it has a binding.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldaria.cartoon.R;

/**
 * Binds the views of dialog_recommend_avatars.xml.
 */
public final class DialogRecommendAvatarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvModifyAvatar;

  private DialogRecommendAvatarsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvModifyAvatar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvModifyAvatar = tvModifyAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent-based layout params. Attaching is
    // left to the check below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recommend_avatars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendAvatarsBinding bind(@NonNull View rootView) {
    int id;
    // The id searched for is rv, the same name the wallpaper-list layout uses. Because each search
    // covers only this root's descendants, the shared name does not cross layouts.
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only if rv was found, so a missing tv_modify_avatar is reported only when the list
      // is present.
      id = R.id.tv_modify_avatar;
      TextView tvModifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAvatar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed. Any other root type throws
      // ClassCastException.
      return new DialogRecommendAvatarsBinding((LinearLayout) rootView, recyclerView,
          tvModifyAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
