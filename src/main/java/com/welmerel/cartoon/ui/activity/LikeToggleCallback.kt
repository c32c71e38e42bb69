package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.http.dynamic.Dynamic

/**
 * Callback invoked after the user toggles the like on a dynamic.
 * Shows the applaud hint for the opposite of the dynamic's current like state.
 */
internal class LikeToggleCallback(
    private val activity: DynamicDetailActivity,
    private val dynamic: Dynamic,
) : (String) -> Unit {

    override fun invoke(it: String) {
        // The String argument is ignored. The hint uses the negation of dynamic.isLike.
        activity.showApplaudHint(false, !dynamic.isLike)
    }
}
