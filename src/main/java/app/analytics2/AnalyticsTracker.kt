package app.analytics2

import app.analytics.DefaultEventReporter
import app.config.FilterState
import app.settings.FollowType
import app.settings.Region
import app.settings.SortType
import com.welmerel.cartoon.ui.activity.MainActivity
import util.collections.MapBuilder
import util.entries.ConditionEntry

object AnalyticsTracker {

    /**
     * Exposed as a plain static field, so Java callers read it without a getter.
     */
    @JvmField
    val eventReporter: EventReporter = DefaultEventReporter()

    /**
     * Every track method below funnels here, so all these events go through onEvent, never
     * onPageEvent.
     */
    fun sendEvent(eventName: String, map: HashMap<String, Any>) {
        eventReporter.onEvent(eventName, map)
    }

    fun trackSplashAdClick(advertisementId: Int) {
        val map = MapBuilder.of<String, Any>(
            ConditionEntry.of("advertisementId", advertisementId),
        )
        sendEvent("splashClickMyAd", map)
    }



    fun trackMainTab(tab: MainActivity.Tab) {
        val map = MapBuilder.of<String, Any>(
            ConditionEntry.of("tabId", tab.tabId),
            ConditionEntry.of("tabName", tab.tabName),
        )
        sendEvent("mainTabView", map)
    }


    fun trackScheduleTab() {
        // Reads the shared filter state when called, so the event reports whichever filters were
        // last applied.
        val filterState = FilterState.instance
        val map = MapBuilder.of<String, Any>(
            ConditionEntry.of("pageSort", filterState.sortType.conditionValue),
            ConditionEntry.of("area", filterState.region.conditionValue),
            ConditionEntry.of("collectionType", filterState.followType.conditionValue),
        )
        sendEvent("clickScheduleTab", map)
    }


    fun trackScheduleFilter(sortType: SortType, region: Region, followType: FollowType) {
        // Uses the same keys as trackScheduleTab, so both events can be compared field by field.
        val map = MapBuilder.of<String, Any>(
            ConditionEntry.of("pageSort", sortType.conditionValue),
            ConditionEntry.of("area", region.conditionValue),
            ConditionEntry.of("collectionType", followType.conditionValue),
        )
        sendEvent("scheduleFilterConditions", map)
    }


    fun trackVideoDetailFrom(videoId: String, fromId: String, fromDesc: String) {
        // Values are sent as given; nothing checks that fromId and fromDesc belong together.
        val map = MapBuilder.of<String, Any>(
            ConditionEntry.of("videoId", videoId),
            ConditionEntry.of("fromId", fromId),
            ConditionEntry.of("fromDesc", fromDesc),
        )
        sendEvent("videoDetailPageFrom", map)
    }

    fun trackBannerClick(bannerId: Int, bannerName: String) {
        val map = MapBuilder.of<String, Any>(
            ConditionEntry.of("bannerId", bannerId),
            ConditionEntry.of("bannerName", bannerName),
        )
        sendEvent("bannerClick", map)
    }
}
