/*
 * Zero-argument callback that opens UserPostActivity with argument 1 from MyFragment's context.
 */
package com.welmerel.cartoon.ui.fragment.main

import com.welmerel.cartoon.ui.activity.UserPostActivity

class UserPostLaunchAction(
    private val fragment: MyFragment
) : Function0<Unit> {
    override fun invoke() {
        // UserPostLaunchAltAction makes the same call but passes 0.
        UserPostActivity.start(fragment.requireContext(), 1)
    }
}
