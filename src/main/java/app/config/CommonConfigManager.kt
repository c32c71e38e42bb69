/*
 * Keeps one shared CommonConfig in memory, seeded from CommonConfigStore, and answers feature and
 * ad switch queries from it. loadCommonConfig fetches a fresh config from CommonRepo on an IO
 * coroutine. On success it replaces both the memory and stored copies, then posts the config's
 * notice on the default EventBus as a SystemNoticeEvent. Switches read adSwitch integers where
 * only 1 means on, so a missing config or field reads as off unless a getter supplies its own
 * default.
 */
package app.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.settings.CommonConfigStore
import app.api.CommonRepo
import org.greenrobot.eventbus.EventBus
import app.util2.Logger
import com.welmerel.cartoon.data.event.SystemNoticeEvent
import com.welmerel.cartoon.data.http.common.CommonConfig

object CommonConfigManager {
    /** The same object, for callers that reach it as instance. */
    val instance get() = this


    private var config: CommonConfig? = CommonConfigStore.commonConfig

    fun loadCommonConfig() {
        // The call returns at once, and getters keep answering from the old config until the fetch
        // finishes.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = CommonRepo.fetchCommonConfig()
                if (result.isSuccess) {
                    // A success with null data throws here and is logged below, leaving the old
                    // config in place.
                    val config = result.data!!
                    CommonConfigManager.updateConfig(config)
                    publishNotice(config.notice)
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    fun getConfig(): CommonConfig? {
        return config
    }

    private fun updateConfig(config: CommonConfig) {
        this.config = config
        // Stored as well, so the next launch starts from this config.
        CommonConfigStore.commonConfig = config
    }

    val isVipEnabled: Boolean
        /**
         * VIP开关
         */
        get() = 1 == getConfig()?.adSwitch?.vipSwitch

    val isBannerAdEnabled: Boolean
        /**
         * Banner广告开关
         */
        get() = 1 == getConfig()?.adSwitch?.bannerAd

    val isCommentOpen: Boolean
        /**
         * 评论开关
         */
        get() = getConfig()?.isCommentOpen?: true

    private fun publishNotice(notice: CommonConfig.Notice?) {
        EventBus.getDefault().post(SystemNoticeEvent(notice))
    }

    /**
     * 开屏页开关
     */
    fun isSplashAdEnabled(): Boolean {
        return 1 == getConfig()?.adSwitch?.splashAd

    }

    /**
     * 广告sdk开关，未配置时默认开启
     */
    fun isAdSdkEnabled(): Boolean {
        // A missing adSdk defaults to 1, so it reads as on: null gives true, 0 gives false.
        return 1 == (getConfig()?.adSwitch?.adSdk ?: 1)
    }

    /**
     * 搜索列表Banner开关
     */
    fun isSearchBannerAdEnabled(): Boolean {
        val searchBannerAd = getConfig()?.adSwitch?.searchBannerAd
        return 1 == searchBannerAd
    }

    /**
     * 闪屏开关
     */
    fun isScreenAdEnabled(): Boolean {
        val screenAd = getConfig()?.adSwitch?.screenAd
        return 1 == screenAd
    }

    /**
     * 激励广告开关--我的页面
     */
    fun isMyPageRewardAdEnabled(): Boolean {
        val myPageRewardAd = getConfig()?.adSwitch?.myPageRewardAd
        return 1 == myPageRewardAd
    }

    fun isHomeAdEnabled(): Boolean {
        val homeAd = getConfig()?.adSwitch?.homeAd
        return 1 == homeAd
    }

    /**
     * 应用下载激励开关
     */
    fun isDownloadStimulateEnabled(): Boolean {
         return getConfig()?.adSwitch?.downloadStimulate == 1
    }

    /**
     * Whether a download may go ahead when the reward ad fails to load. The config carries no such
     * switch, so it reads as off, like any missing switch: a failed ad grants no download.
     */
    fun isDownloadOnAdErrorEnabled(): Boolean = false

    /**
     * vip广告位置
     */
    fun getVipAdLocation(): Int {
        return getConfig()?.adSwitch?.vipAdLocation ?: 2
    }
    fun getDownloadStimulateFrequency(): Int {
        getConfig()?.adSwitch?.downloadStimulateFrequency?.let {
            return it
        }
        // A null frequency falls back to 2, as getVipAdLocation falls back to location 2.
        return 2
    }
}
