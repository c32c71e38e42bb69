/*
 * Zero-argument callback that opens OnlineActivity from the held MyFragment's context.
 */
package com.welmerel.cartoon.ui.fragment.main

import com.welmerel.cartoon.ui.activity.OnlineActivity

class OnlineLaunchAction(private val fragment: MyFragment) : Function0<Unit> {
    override fun invoke() {
        // requireContext fails if the fragment is detached when the callback runs.
        OnlineActivity.start(fragment.requireContext())
    }
}
