package app.config

import app.settings.CommonConfigStore
import app.settings.FollowType
import app.settings.Region
import app.settings.SortType

object FilterState {

    var sortType: SortType = CommonConfigStore.getSortType()
        private set

    var region: Region = CommonConfigStore.getRegion()
        private set

    var followType: FollowType = CommonConfigStore.getFollowType()
        private set

    /**
     * Runs once, on first access, after the stored values load; a later login won't restore the
     * overwritten follow type.
     */
    init {
        if (!UserSession.isLoggedIn) {
            followType = FollowType.UNLIMITED
            CommonConfigStore.setFollowType(followType)
        }
    }

    /**
     * All three are replaced and persisted together.
     */
    fun update(sortType: SortType, region: Region, followType: FollowType) {
        this.sortType = sortType
        this.region = region
        this.followType = followType

        CommonConfigStore.setSortType(this.sortType)
        CommonConfigStore.setRegion(this.region)
        CommonConfigStore.setFollowType(this.followType)
    }
}
