/*
 * Requests one full-screen video ad from the TTAdSdk and shows it on the given activity as soon as
 * an ad object arrives. loadFullScreenAd builds the AdSlot and registers a load listener. The
 * first load callback that carries a non-null ad passes it to showFullScreen, which attaches an
 * interaction listener and starts playback. Each call creates its own TTAdNative and its own
 * listener, so separate loads do not share state. Every outcome, including failure, is only
 * logged, and nothing is returned to the caller.
 */
package app.ad

import android.app.Activity
import app.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class InteractionAdHelper {
    fun loadFullScreenAd(activity: Activity){
        // A new native loader is created on every call from the activity itself; the same activity
        // is captured by the listener and later used to show the ad.
        val TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        TTAdNative.loadFullScreenVideoAd(
            AdSlot.Builder()
            .setCodeId("PLACEHOLDER_CODE_ID")
            .setSupportDeepLink(true)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build(),
            object: TTAdNative.FullScreenVideoAdListener {
                // Both the load and the cached callbacks can deliver an ad, so this flag keeps the
                // ad from being shown twice; it belongs to this listener instance and starts false
                // on every loadFullScreenAd call.
                private var shown = false

                override fun onError(code: Int, message: String?) {
                    // A failed request is only logged, so the caller gets no signal that no ad
                    // will appear.
                    LogUtils.debugLog(TAG, msg = "请求广告失败, code=$code, msg=$message")
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    LogUtils.debugLog(TAG, msg = "广告物料加载完成")
                    // A null ad is dropped silently. Whichever of this callback and
                    // onFullScreenVideoCached below first gets an ad calls showFullScreen.
                    if (!shown) ad?.let { shown = true; showFullScreen(it, activity) }
                }

                // This overload carries no ad, so it cannot trigger showing.
                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    LogUtils.debugLog(TAG, msg = "广告视频/图片加载完成, 接入方可以在这个回调后展示广告")
                    if (!shown) ad?.let { shown = true; showFullScreen(it, activity) }
                }

            }
        )
    }

    fun showFullScreen(ad : TTFullScreenVideoAd, activity: Activity){
        // The listener is attached before showFullScreenVideoAd so that onAdShow and later events
        // reach it; each of its callbacks only logs.
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
            override fun onAdClose() {
                LogUtils.debugLog(TAG, msg = "广告关闭了")
            }

            override fun onAdShow() {
                LogUtils.debugLog(TAG, msg = "广告展示了")
            }

            override fun onAdVideoBarClick() {
                LogUtils.debugLog(TAG, msg = "广告的下载bar被点击")
            }

            override fun onSkippedVideo() {
                LogUtils.debugLog(TAG, msg = "跳过视频播放")
            }

            override fun onVideoComplete() {
                LogUtils.debugLog(TAG, msg = "视频播放完毕了")
            }

        })
        ad.showFullScreenVideoAd(activity)
    }

    companion object {
        private const val TAG = "InteractionAdHelper"
    }
}
