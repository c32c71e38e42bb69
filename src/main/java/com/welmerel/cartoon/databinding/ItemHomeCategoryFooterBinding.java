/*
 * Binds the home category footer layout: a LinearLayout root with a hint TextView and a view-all
 * TextView. inflate creates the tree, attaches it only on request, and passes the root to bind.
 * bind searches for the hint first, then the view-all text, and throws a NullPointerException
 * naming the first ID not found.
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

public final class ItemHomeCategoryFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvHomeCategoryFooterHint;
    @NonNull
    public final TextView tvHomeCategoryFooterViewAll;

    public ItemHomeCategoryFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHomeCategoryFooterHint, @NonNull TextView tvHomeCategoryFooterViewAll) {
        this.rootView = rootView;
        this.tvHomeCategoryFooterHint = tvHomeCategoryFooterHint;
        this.tvHomeCategoryFooterViewAll = tvHomeCategoryFooterViewAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategoryFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_category_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCategoryFooterBinding bind(@NonNull View rootView) {

        int id;
        // Both lookups share one error path through the labeled break. If the hint is absent, id
        // is R.id.tv_home_category_footer_hint and the view-all text is never searched.
        missingId: {
            TextView tvHomeCategoryFooterHint = ViewBindings.findChildViewById(rootView, id = R.id.tv_home_category_footer_hint);
            if (tvHomeCategoryFooterHint == null) break missingId;
            TextView tvHomeCategoryFooterViewAll = ViewBindings.findChildViewById(rootView, id = R.id.tv_home_category_footer_view_all);
            if (tvHomeCategoryFooterViewAll == null) break missingId;
            // The cast requires the layout root to be a LinearLayout.
            return new ItemHomeCategoryFooterBinding((LinearLayout) rootView, tvHomeCategoryFooterHint, tvHomeCategoryFooterViewAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
