/*
 * Binds a video-type item: a ConstraintLayout root with a logo ImageView and a name TextView.
 * inflate creates the root from its layout and passes it to bind. bind finds the logo and then the
 * name by id and throws, naming the first one missing. Otherwise the constructor keeps both views,
 * with the name also reachable as nameText.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class ItemVideoTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoTypeLogo;

  @NonNull
  public final TextView tvVideoTypeName;
  /**
   * Alias of tvVideoTypeName; the logo has no alias.
   */
  public final TextView nameText;

  public ItemVideoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoTypeLogo, @NonNull TextView tvVideoTypeName) {
    this.rootView = rootView;
    this.ivVideoTypeLogo = ivVideoTypeLogo;
    this.tvVideoTypeName = tvVideoTypeName;
    this.nameText = this.tvVideoTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so addView below runs at most once; it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTypeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error below reports the view that was absent.
    missingId: {
      id = R.id.iv_video_type_logo;
      ImageView ivVideoTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTypeLogo == null) {
        break missingId;
      }

      id = R.id.tv_video_type_name;
      TextView tvVideoTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVideoTypeBinding((ConstraintLayout) rootView, ivVideoTypeLogo,
          tvVideoTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
