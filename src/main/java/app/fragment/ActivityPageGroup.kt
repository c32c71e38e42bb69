/*
 * Holds an empty list of activity page keys, and its shown and hidden callbacks have empty bodies.
 */
package app.fragment

import com.welmerel.cartoon.ui.base.BaseActivity

class ActivityPageGroup {

    val activityPages = emptyList<PageKey>()

    fun onActivityShown(baseActivity: BaseActivity) {
    }

    fun onActivityHidden(baseActivity: BaseActivity) {
    }
}
