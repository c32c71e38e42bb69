package app.analytics

import app.config.UserSession
import app.config3.AppHolder
import app.device.Config
import app.event.EventTracker
import com.umeng.analytics.MobclickAgent

class EventReporter : EventTracker {

    override fun onPageEvent(eventId: String, map: HashMap<String, Any>) {
        // Writes into the caller's map; with no signed-in user, userId is sent as an empty string.
        val uid = UserSession.instance.user?.user?.userId ?: ""
        map["userId"] = uid
        map["deviceId"] = Config.enabled.deviceId
        MobclickAgent.onEventObject(AppHolder.context, eventId, map)
    }
}
