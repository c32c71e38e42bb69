/*
 * Holds typed references to the ImageView and TextView of the partition item layout, built by
 * inflate or by bind on an existing view. bind searches for iv and then tv, and throws a
 * NullPointerException naming the first ID it cannot find. tvTitle is a second name for the same
 * TextView as tv, so a change made through either field affects one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class ItemDynamicPartitionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tv;
    /**
     * Carries no NonNull annotation, but the constructor sets it from tv, so it holds whatever
     * view was passed as tv.
     */
    public final TextView tvTitle;

    public ItemDynamicPartitionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
        this.tvTitle = this.tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicPartitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_partition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicPartitionBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // If iv is not found, the break leaves id as R.id.iv and tv is never searched.
            ImageView iv = ViewBindings.findChildViewById(rootView, id = R.id.iv);
            if (iv == null) break missingId;
            TextView tv = ViewBindings.findChildViewById(rootView, id = R.id.tv);
            if (tv == null) break missingId;
            // The cast requires the layout root to be a LinearLayout.
            return new ItemDynamicPartitionBinding((LinearLayout) rootView, iv, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
