/*
 * Binds the home category header layout: a ConstraintLayout root holding a BannerViewPager and a
 * plain View named home_tab_line. bind checks the banner first, then the tab line, and each failed
 * lookup throws a NullPointerException with that view's resource name. The constructor stores its
 * tabLine argument in the homeTabLine field.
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

import com.zaldaria.cartoon.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHomeCategoryHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BannerViewPager banner;
    @NonNull
    public final View homeTabLine;

    /**
     * The tabLine parameter fills the homeTabLine field.
     */
    public ItemHomeCategoryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner, @NonNull View tabLine) {
        this.rootView = rootView;
        this.banner = banner;
        this.homeTabLine = tabLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_category_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCategoryHeaderBinding bind(@NonNull View rootView) {
        BannerViewPager banner = ViewBindings.findChildViewById(rootView, R.id.banner);
        if (banner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.banner)));
        }

        int id;
        // id is assigned only so the following throw can name home_tab_line. The lookup is typed
        // as View, so any widget with this ID is accepted.
        View tabLine = ViewBindings.findChildViewById(rootView, id = R.id.home_tab_line);
        if (tabLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout root to be a ConstraintLayout.
        return new ItemHomeCategoryHeaderBinding((ConstraintLayout) rootView, banner, tabLine);
    }
}
