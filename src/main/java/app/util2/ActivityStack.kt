/*
 * Keeps a process-wide ordered list of activities, added and removed by callers, with the newest
 * last.
 */
package app.util2

import android.app.Activity

object ActivityStack {
    /** The same object, for callers that reach it as shared. */
    val shared get() = this

    private val activityList = ArrayList<Activity>()

    /**
     * Returns the live backing list rather than a copy, so later adds and removes show through it.
     */
    fun getActivities(): List<Activity> {
        return activityList
    }

    /**
     * Null when the list is empty.
     */
    val topActivity: Activity?
        get() = activityList.lastOrNull()


    fun removeActivity(activity: Activity) {
        val activities: MutableList<Activity> = activityList
        activities.remove(activity)
    }


    fun addActivity(activity: Activity) {
        activityList.add(activity)
    }
}
