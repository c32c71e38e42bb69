/*
 * Callback taking a code and message, both ignored; it passes false and the inverted current like
 * state to showApplaudHint.
 */
package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.http.dynamic.Dynamic

class LikeRejectHandler(
    private val activity: DynamicDetailActivity,
    private val dynamic: Dynamic
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        DynamicDetailActivity.showApplaudHint(activity, false, !dynamic.isLike())
    }
}
