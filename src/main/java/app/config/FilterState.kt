/*
 * Holds the current sort, region and follow filters in memory, seeded from FilterStore on first
 * use. They change only through update, which writes all three back to the store so they persist.
 */
package app.config

import app.settings.FilterStore
import app.settings.FollowType
import app.settings.Region
import app.settings.SortType

object FilterState {
    /** The same object, for callers that reach it as instance. */
    val instance get() = this


    var sortType: SortType = FilterStore.sortType
        private set

    var region: Region = FilterStore.region
        private set

    var followType: FollowType = FilterStore.followType
        private set

    /**
     * Without a logged-in user, the stored follow filter is overridden with UNLIMITED and saved.
     */
    init {
        if (!UserSession.isLoggedIn) {
            followType = FollowType.UNLIMITED
            FilterStore.followType = followType
        }
    }

    fun update(sortType: SortType, region: Region, followType: FollowType) {
        this.sortType = sortType
        this.region = region
        this.followType = followType

        FilterStore.sortType = this.sortType
        FilterStore.region = this.region
        FilterStore.followType = this.followType
    }
}
