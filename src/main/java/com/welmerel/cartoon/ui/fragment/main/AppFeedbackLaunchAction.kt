/*
 * Zero-argument callback that opens AppFeedbackActivity from the held MyFragment.
 */
package com.welmerel.cartoon.ui.fragment.main

import com.welmerel.cartoon.ui.activity.AppFeedbackActivity

class AppFeedbackLaunchAction(private val fragment: MyFragment) : Function0<Unit> {
    override fun invoke() {
        // Throws IllegalStateException if the fragment is not attached to a context.
        AppFeedbackActivity.start(fragment.requireContext())
    }
}
