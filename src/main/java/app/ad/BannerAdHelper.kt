/*
 * Loads one banner express ad into a caller's FrameLayout and releases it again. loadBanner builds
 * an ad slot and passes a LoadCallback that holds this helper, the activity and the container. On
 * success the callback destroys any earlier ad, stores the new one in expressAd, puts its view in
 * the container and renders it. Load errors, null or empty results and render failures all go to
 * the single ErrorListener. destroy releases the stored ad and clears the field.
 */
package app.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.util.DisplayUtil
import app.util.LogUtils.debugLog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class BannerAdHelper {

    /**
     * Holds the ad currently shown. LoadCallback writes it, and destroy or the next successful
     * load releases it.
     */
    private var expressAd: TTNativeExpressAd? = null

    fun loadBanner(activity: Activity, adContainer: FrameLayout, adWidth: Int, adHeight: Int, listener: ErrorListener) {
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // Width and height arrive in dp and are converted by DisplayUtil.dpToPx to pixel floats.
        // The slot asks for exactly one ad.
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_BANNER_CODE_ID")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(DisplayUtil.dpToPx(activity, adWidth.toFloat()).toFloat(), DisplayUtil.dpToPx(activity, adHeight.toFloat()).toFloat())
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        // The callback keeps a reference to this helper so that the loaded ad lands in this
        // instance's field.
        adNative.loadBannerExpressAd(adSlot, LoadCallback(listener, this, activity, adContainer))
    }

    fun destroy() {
        expressAd?.destroy()
        expressAd = null
    }

    class LoadCallback(private val listener: ErrorListener,
                       private val helper: BannerAdHelper,
                       private val activity: Activity,
                       private val adContainer: FrameLayout): TTAdNative.NativeExpressAdListener {
        override fun onError(code: Int, message: String?) {
            debugLog("BannerAdHelper", "请求广告失败, code=$code, msg=$message")
            listener.onError()
        }

        override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
            debugLog("BannerAdHelper", "请求广告成功")
            if (list == null) {
                debugLog("BannerAdHelper", "广告列表对象为null")
                listener.onError()
                return
            }
            if (list.isEmpty()) {
                debugLog("BannerAdHelper", "广告列表为空列表")
                listener.onError()
                return
            }
            // The previous ad is released before it is replaced, so repeated loads do not leave
            // old ads alive.
            helper.expressAd?.destroy()
            val ad = list[0]
            // 30 * 1000 gives 30000 ms, which is a 30-second slide interval.
            ad.setSlideIntervalTime(30 * 1000)
            ad.setExpressInteractionListener(ExpressCallback(listener))
            ad.setDislikeCallback(activity, DislikeCallback(adContainer))
            helper.expressAd = ad
            // Clearing the container first leaves only the new ad's view in it. render runs after
            // the view is attached, and its outcome goes to ExpressCallback.
            helper.expressAd?.let { currentTtNativeExpressAd ->
                adContainer.removeAllViews()
                adContainer.addView(currentTtNativeExpressAd.expressAdView)
                currentTtNativeExpressAd.render()
            }
        }

        class ExpressCallback(private val listener: ErrorListener): TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                debugLog("BannerAdHelper", "广告被点击了")
            }

            override fun onAdShow(view: View?, type: Int) {
                debugLog("BannerAdHelper", "广告展示了")
            }

            /**
             * Only a render failure reaches the listener. Clicks, shows and render success are
             * just logged.
             */
            override fun onRenderFail(view: View?, message: String?, code: Int) {
                debugLog("BannerAdHelper", "广告渲染失败, code=$code, msg=$message")
                listener.onError()
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                debugLog("BannerAdHelper", "广告渲染成功")
            }
        }

        class DislikeCallback(private val layout: FrameLayout): TTAdDislike.DislikeInteractionCallback {
            override fun onCancel() {
                debugLog("BannerAdHelper", "dislike弹窗点击取消")
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                debugLog("BannerAdHelper", "用户选择不喜欢原因后，移除广告展示")
                // This removes only the views. The ad object stays in expressAd until destroy or
                // the next load.
                layout.removeAllViews()
            }

            override fun onShow() {
                debugLog("BannerAdHelper", "dislike弹窗弹出")
            }
        }
    }

    /**
     * onError takes no arguments, so the caller cannot tell which failure happened.
     */
    interface ErrorListener {
        fun onError()
    }

    companion object
}
