/*
 * Loads one native express ad through TTAdSdk, sized to a width given in dp, and shows it in a
 * caller-supplied FrameLayout. loadAd builds the slot request, and the SDK callback keeps the
 * first returned ad in expressAd. It then wires click, show, render and dislike callbacks, puts
 * the ad's view into the container and starts rendering. LoadListener hears only failures: request
 * errors, null or empty results, and render failures. destroy releases the held ad, and a new load
 * also releases any earlier ad before replacing it.
 */
package app.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.util.DisplayUtil
import app.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class StreamAdHelper {

    /**
     * The one ad this helper owns; it stays non-null from a successful load until destroy or the
     * next successful load.
     */
    private var expressAd: TTNativeExpressAd? = null

    fun loadAd(activity: Activity, adContainer: FrameLayout, adWidth: Int, listener: LoadListener) {
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
        // The width is converted from dp to pixels, so 360 dp at density 3.0 gives 1080 px; the
        // height is passed as 0 and at most one ad is requested.
        val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DisplayUtil.dpToPx(activity, adWidth.toFloat()).toFloat(), 0f)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()
        adNativeLoader.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {

            override fun onError(code: Int, msg: String?) {
                LogUtils.debugLog("StreamAdHelper", "广告请求失败, code=$code, msg=$msg")
                listener.onError()
            }

            override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
                LogUtils.debugLog("StreamAdHelper", "广告请求成功")
                // A null list and an empty list are both reported to the caller as a plain error.
                if (list == null) {
                    LogUtils.debugLog("StreamAdHelper", "广告列表对象为null")
                    listener.onError()
                    return
                }
                if (list.isEmpty()) {
                    LogUtils.debugLog("StreamAdHelper", "广告列表为空列表")
                    listener.onError()
                    return
                }
                // The earlier ad is destroyed before being replaced, so repeated loads keep only
                // one live ad.
                expressAd?.destroy()
                expressAd = list[0]
                expressAd?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener{

                    override fun onAdClicked(view: View?, type: Int) {
                        LogUtils.debugLog("StreamAdHelper", "广告被点击了")
                    }

                    override fun onAdShow(view: View?, type: Int) {
                        LogUtils.debugLog("StreamAdHelper", "广告展示了")
                    }

                    // This is the only failure reported after a load succeeds; a successful render
                    // is just logged.
                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        LogUtils.debugLog("StreamAdHelper", "广告渲染失败了")
                        listener.onError()
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                        LogUtils.debugLog("StreamAdHelper", "广告渲染成功了")
                    }

                })
                expressAd?.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onShow() {
                        LogUtils.debugLog("StreamAdHelper", "dislike弹窗弹出")
                    }

                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                        LogUtils.debugLog("StreamAdHelper", "用户选择不喜欢原因后，移除广告展示")
                        // Only the view is cleared; the ad object is still held until destroy or
                        // the next load.
                        adContainer.removeAllViews()
                    }

                    override fun onCancel() {
                        LogUtils.debugLog("StreamAdHelper", "dislike弹窗点击取消")
                    }

                })
                expressAd?.let {
                    // The container is emptied first so it shows only this ad, and render runs
                    // once the view is attached.
                    adContainer.removeAllViews()
                    adContainer.addView(it.expressAdView)
                    it.render()
                }
            }

        })
    }

    fun destroy() {
        // Clearing the field makes a second call do nothing.
        expressAd?.destroy()
        expressAd = null
    }

    interface LoadListener {
        fun onError()
    }

}
