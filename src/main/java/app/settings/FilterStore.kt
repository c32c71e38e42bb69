/*
 * Saves the sort, region and follow filter choices as JSON, delegating key-value calls to
 * ScheduleFilterStore.preferences; each getter falls back to a default when reading fails.
 */
package app.settings

import kvstore.KeyValueStore

object FilterStore : KeyValueStore by ScheduleFilterStore.preferences {
    var sortType: SortType
        get() = try {
            KeyValueStore.jsonParser().fromJson(getString("sortType", ""), SortType::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            // A caught error or a null parse result both yield HOT, so callers never see null.
            null
        } ?: SortType.HOT
        set(value) = putObject("sortType", value)

    var region: Region
        get() = try {
            KeyValueStore.jsonParser().fromJson(getString("region", ""), Region::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: Region.UNLIMITED
        set(value) = putObject("region", value)

    var followType: FollowType
        get() = try {
            KeyValueStore.jsonParser().fromJson(getString("followType", ""), FollowType::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: FollowType.UNLIMITED
        set(value) = putObject("followType", value)

}
