/*
 * Turns UI actions into named analytics events and passes them to one shared reporter. Each track
 * method builds a string-keyed map with fixed keys and calls sendEvent with a fixed event name.
 * sendEvent hands the event to eventReporter.onEvent, never to onPageEvent. trackScheduleTab and
 * trackScheduleFilter send the same three keys, so their events can be compared.
 */
package app.analytics2

import app.analytics.EventReporter as DefaultEventReporter
import app.config.FilterState
import app.settings.FollowType
import app.settings.Region
import app.settings.SortType
import com.welmerel.cartoon.ui.activity.MainActivity

object AnalyticsTracker {

    /**
     * Created once, when this object is first used, so every event from this tracker goes through
     * the same reporter instance.
     */
    @JvmField
    val eventReporter: EventReporter = DefaultEventReporter()

    fun sendEvent(eventName: String, map: HashMap<String, Any>) {
        eventReporter.onEvent(eventName, map)
    }

    fun trackSplashAdClick(advertisementId: Int) {
        val map = hashMapOf<String, Any>(
            "advertisementId" to advertisementId,
        )
        sendEvent("splashClickMyAd", map)
    }



    fun trackMainTab(tab: MainActivity.Tab) {
        val map = hashMapOf<String, Any>(
            "tabId" to tab.tabId,
            "tabName" to tab.tabName,
        )
        sendEvent("mainTabView", map)
    }


    fun trackScheduleTab() {
        // Reads the filter currently stored in the shared FilterState singleton, so the event
        // records whatever sort, region and follow type were last set.
        val filterState = FilterState.instance
        val map = hashMapOf<String, Any>(
            "pageSort" to filterState.sortType.conditionValue,
            "area" to filterState.region.conditionValue,
            "collectionType" to filterState.followType.conditionValue,
        )
        sendEvent("clickScheduleTab", map)
    }


    fun trackScheduleFilter(sortType: SortType, region: Region, followType: FollowType) {
        val map = hashMapOf<String, Any>(
            "pageSort" to sortType.conditionValue,
            "area" to region.conditionValue,
            "collectionType" to followType.conditionValue,
        )
        sendEvent("scheduleFilterConditions", map)
    }


    /**
     * fromId and fromDesc are plain strings, so callers can pass the matching pair from a
     * PageSource entry.
     */
    fun trackVideoDetailFrom(videoId: String, fromId: String, fromDesc: String) {
        val map = hashMapOf<String, Any>(
            "videoId" to videoId,
            "fromId" to fromId,
            "fromDesc" to fromDesc,
        )
        sendEvent("videoDetailPageFrom", map)
    }

    fun trackBannerClick(bannerId: Int, bannerName: String) {
        val map = hashMapOf<String, Any>(
            "bannerId" to bannerId,
            "bannerName" to bannerName,
        )
        sendEvent("bannerClick", map)
    }
}
