/*
 * Zero-argument callback that opens UserPostActivity with argument 0 from MyFragment's context.
 */
package com.welmerel.cartoon.ui.fragment.main

import com.welmerel.cartoon.ui.activity.UserPostActivity

class UserPostLaunchAltAction(private val fragment: MyFragment) : Function0<Unit> {
    override fun invoke() {
        // Differs from UserPostLaunchAction only by passing 0 instead of 1.
        UserPostActivity.start(fragment.requireContext(), 0)
    }
}
