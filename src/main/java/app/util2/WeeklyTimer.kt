/*
 * Returns true only when more than seven days have passed since the stored time, and then stores
 * the current time as the new start.
 */
package app.util2

import app.prefs.AppSettings

/**
 * 每周1次
 * 返回值，是否达到1周
 */
fun isWeekElapsed(): Boolean {
    val lastWeeklyReset = AppSettings.lastWeeklyReset
    val curTs = System.currentTimeMillis()
    if (curTs - lastWeeklyReset > 604800000L) { // 7 days in milliseconds
        AppSettings.lastWeeklyReset = curTs
        return true
    }
    return false
}
