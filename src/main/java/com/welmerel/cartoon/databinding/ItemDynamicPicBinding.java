/*
 * Wraps the picture item layout, whose ConstraintLayout root holds one ShapeableImageView. inflate
 * creates the view tree, adds it to the parent only when attachToParent is true, and hands the
 * root to bind. bind resolves iv_pic and builds the object.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldaria.cartoon.R;

public final class ItemDynamicPicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView ivPic;

    public ItemDynamicPicBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_pic, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicPicBinding bind(@NonNull View rootView) {
        // With only one required view, a failed lookup throws at once, and the message names
        // iv_pic.
        ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
        if (ivPic == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_pic)));
        }
        // The cast requires the layout root to be a ConstraintLayout.
        return new ItemDynamicPicBinding((ConstraintLayout) rootView, ivPic);
    }
}
