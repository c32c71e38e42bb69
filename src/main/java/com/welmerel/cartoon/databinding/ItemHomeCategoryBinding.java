/*
 * Binds the home category item: a RelativeLayout root holding a RecyclerView and two TextViews.
 * bind resolves rv_category first with its own check, then resolves tv_category_more and
 * tv_category_name inside a labeled block that shares one error path. The first view not found is
 * named in the NullPointerException. categoryName is the same TextView object as tvCategoryName.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class ItemHomeCategoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final TextView tvCategoryMore;
    @NonNull
    public final TextView tvCategoryName;
    /**
     * A second name for tvCategoryName, assigned in the constructor, so both fields point to one
     * view.
     */
    public final TextView categoryName;

    public ItemHomeCategoryBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvCategory, @NonNull TextView tvCategoryMore, @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.rvCategory = rvCategory;
        this.tvCategoryMore = tvCategoryMore;
        this.tvCategoryName = tvCategoryName;
        this.categoryName = this.tvCategoryName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
        // Failing here throws before either TextView is searched, and the message names
        // rv_category.
        RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, R.id.rv_category);
        if (rvCategory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_category)));
        }

        int id;
        // id holds the ID last searched. For example, if tv_category_more is found but
        // tv_category_name is not, id is R.id.tv_category_name at the break and that name is
        // reported.
        missingId: {
            TextView tvCategoryMore = ViewBindings.findChildViewById(rootView, id = R.id.tv_category_more);
            if (tvCategoryMore == null) break missingId;
            TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id = R.id.tv_category_name);
            if (tvCategoryName == null) break missingId;
            // The cast requires the layout root to be a RelativeLayout.
            return new ItemHomeCategoryBinding((RelativeLayout) rootView, rvCategory, tvCategoryMore, tvCategoryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
