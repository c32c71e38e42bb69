/*
 * Wraps the recommend item layout: a ConstraintLayout root holding one ShapeableImageView cover.
 * inflate creates and optionally attaches the view tree, then delegates to bind. bind requires
 * iv_cover and throws a NullPointerException with that resource name when it is absent.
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

public final class ItemDynamicRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView ivCover;

    public ItemDynamicRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while not attaching supplies layout params for the root, and the
        // returned view is the item root, which bind then searches.
        View root = inflater.inflate(R.layout.item_dynamic_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicRecommendBinding bind(@NonNull View rootView) {
        // The lookup is typed by the assignment, so a view with this ID must be a
        // ShapeableImageView or the assignment fails.
        ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
        if (ivCover == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_cover)));
        }
        // The cast requires the layout root to be a ConstraintLayout.
        return new ItemDynamicRecommendBinding((ConstraintLayout) rootView, ivCover);
    }
}
