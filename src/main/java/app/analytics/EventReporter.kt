/*
 * Reports analytics events to Umeng's MobclickAgent after writing the current user id and device
 * id into the caller's map; onEvent just forwards to onPageEvent.
 */
package app.analytics

import app.config.UserSession
import app.config3.AppHolder
import app.analytics2.EventReporter as EventTracker
import app.prefs.AppSettings
import com.umeng.analytics.MobclickAgent

class EventReporter : EventTracker {

    override fun onEvent(eventId: String, map: HashMap<String, Any>) {
        onPageEvent(eventId, map)
    }

    override fun onPageEvent(eventId: String, map: HashMap<String, Any>) {
        // Falls back to an empty string when no user or user id is available.
        val uid = UserSession.getUser()?.user?.userId ?: ""
        map["userId"] = uid
        map["deviceId"] = AppSettings.deviceId
        MobclickAgent.onEventObject(AppHolder.context, eventId, map)
    }
}
