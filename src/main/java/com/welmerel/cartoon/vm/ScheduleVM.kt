/*
 * Fetches the update schedule through the inherited request helper.
 */
package com.welmerel.cartoon.vm

import app.api.UpdateScheduleApi
import com.valberex.http.base.BaseHttpViewModel

class ScheduleVM : BaseHttpViewModel() {

    /**
     * All seven arguments pass through unchanged, in the same order.
     */
    fun dailySchedule(week: Int, next: String, next2: String, size: Int, sortType: Int, region: Int, followType: Int) = request {
        UpdateScheduleApi.getUpdateSchedule(week, next, next2, size, sortType, region, followType)
    }
}
