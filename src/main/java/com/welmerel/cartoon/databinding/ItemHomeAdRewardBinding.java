/*
 * Binds the ad reward item layout: a RelativeLayout root with three TextViews. bind checks
 * tv_home_become_vip on its own first, then checks the intro and plan views inside a labeled block
 * that shares one error path. The NullPointerException names the first of the three, in that
 * order, that cannot be found. becomeVip refers to the same TextView object as tvHomeBecomeVip.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

public final class ItemHomeAdRewardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvHomeBecomeVip;
    /**
     * A second name for tvHomeBecomeVip, set in the constructor. It has no NonNull annotation but
     * holds the same view.
     */
    public final TextView becomeVip;
    @NonNull
    public final TextView tvHomeBecomeVipIntro;
    @NonNull
    public final TextView tvHomeBecomeVipPlan;

    public ItemHomeAdRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHomeBecomeVip, @NonNull TextView tvHomeBecomeVipIntro, @NonNull TextView tvHomeBecomeVipPlan) {
        this.rootView = rootView;
        this.tvHomeBecomeVip = tvHomeBecomeVip;
        this.becomeVip = this.tvHomeBecomeVip;
        this.tvHomeBecomeVipIntro = tvHomeBecomeVipIntro;
        this.tvHomeBecomeVipPlan = tvHomeBecomeVipPlan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeAdRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_ad_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeAdRewardBinding bind(@NonNull View rootView) {
        // Failing here throws before the intro and plan views are searched.
        TextView tvHomeBecomeVip = ViewBindings.findChildViewById(rootView, R.id.tv_home_become_vip);
        if (tvHomeBecomeVip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_home_become_vip)));
        }

        // id records the ID last searched. For example, if intro is found but plan is not, the
        // break leaves id as R.id.tv_home_become_vip_plan and that name is reported.
        int id;
        missingId: {
            TextView tvHomeBecomeVipIntro = ViewBindings.findChildViewById(rootView, id = R.id.tv_home_become_vip_intro);
            if (tvHomeBecomeVipIntro == null) break missingId;
            TextView tvHomeBecomeVipPlan = ViewBindings.findChildViewById(rootView, id = R.id.tv_home_become_vip_plan);
            if (tvHomeBecomeVipPlan == null) break missingId;
            // The cast requires the layout root to be a RelativeLayout.
            return new ItemHomeAdRewardBinding((RelativeLayout) rootView, tvHomeBecomeVip, tvHomeBecomeVipIntro, tvHomeBecomeVipPlan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
