/*
 * Callback that shows the applaud hint, flips the dynamic's like state locally, then refreshes the
 * activity's like display.
 */
package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.http.dynamic.Dynamic

class LikeToggleHandler(
    private val activity: DynamicDetailActivity,
    private val dynamic: Dynamic
) : (Int, String, Unit) -> Unit {
    override fun invoke(code: Int, msg: String, data: Unit) {
        DynamicDetailActivity.showApplaudHint(activity, true, !dynamic.isLike())
        // Checked after the hint, so both see the old state; for example, liked with count 5
        // becomes count 4 and status 0.
        if (dynamic.isLike()) {
            dynamic.applaudCount--
            dynamic.applaudStatus = 0
        } else {
            dynamic.applaudCount++
            dynamic.applaudStatus = 1
        }
        DynamicDetailActivity.updateLikeState(activity, dynamic)
    }
}
