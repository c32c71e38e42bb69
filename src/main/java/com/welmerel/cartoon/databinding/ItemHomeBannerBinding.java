/*
 * getRoot returns whichever ConstraintLayout callers last stored in the public, non-final rootView
 * field.
 */
package com.welmerel.cartoon.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeBannerBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
