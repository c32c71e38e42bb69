/*
 * Loads a splash ad through TTAdSdk and shows it inside the caller's container. showSplash builds
 * an AdSlot and starts an asynchronous load with a 5000 ms timeout. The anonymous listener routes
 * every outcome back through SplashCallback. A load failure, a render failure, a null ad or a
 * finishing activity calls onError. A rendered ad is shown in adContainer, and when it closes the
 * container is cleared and onClose is called.
 */
package app.ad

import android.app.Activity
import android.widget.FrameLayout
import app.util.DisplayUtil
import app.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

class SplashAdHelper {

    companion object

    /**
     * The caller gets onClose only after a shown ad is dismissed, and onError on each failure path
     * below.
     */
    interface SplashCallback {
        fun onClose()
        fun onError() // 广告加载或展示失败时回调
    }

    fun showSplash(activity: Activity, adContainer: FrameLayout, width: Int, height: Int, listener: SplashCallback) {
        //创建开屏广告加载器
        val mAdNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
        // The image size takes width and height as given, but the express view size converts them
        // with dpToPx, so the expected view size is in pixels derived from dp input.
        val adSlot = AdSlot.Builder()
            .setCodeId("889975078") //广告位id
            .setImageAcceptedSize(width, height) //开屏图片的期望尺寸
            .setExpressViewAcceptedSize(DisplayUtil.dpToPx(activity, width.toFloat()).toFloat(), DisplayUtil.dpToPx(activity, height.toFloat()).toFloat()) //期望模板广告view的size
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        //超时时间单位：ms
        mAdNativeLoader.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Nothing is displayed here; display waits for onSplashRenderSuccess.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                LogUtils.debugLog("SplashAdHelper", "开屏素材加载成功")
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                LogUtils.debugLog("SplashAdHelper", "加载开屏素材失败, code=${error?.code}, msg=${error?.msg}")
                // 调用失败回调
                listener.onError()
            }


            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                LogUtils.debugLog("SplashAdHelper", "开屏渲染成功, 可以展示开屏")

                // 检查 ad 对象是否为 null
                if (ad == null) {
                    LogUtils.debugLog("SplashAdHelper", "广告对象为null")
                    // 如果为 null 调用失败回调
                    listener.onError()
                    return
                }

                // A finishing activity gets no ad views, but onError still fires so the caller is
                // not left waiting.
                if (!activity.isFinishing) {
                    // Clears leftover views so the ad is the container's only child.
                    adContainer.removeAllViews()
                    //设置广告互动监听回调
                    ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdClick(ad: CSJSplashAd?) {
                            LogUtils.debugLog("SplashAdHelper", "开屏广告被点击了")
                        }

                        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                            LogUtils.debugLog("SplashAdHelper", "开屏广告被关闭了")
                            // The container is emptied before onClose, so the caller continues
                            // with a clean container.
                            adContainer.removeAllViews()
                            listener.onClose()
                        }

                        override fun onSplashAdShow(ad: CSJSplashAd?) {
                            LogUtils.debugLog("SplashAdHelper", "开屏广告展示了")
                        }
                    })
                    ad.showSplashView(adContainer)
                } else {
                    LogUtils.debugLog("SplashAdHelper", "页面即将关闭, 直接跳过广告展示")
                    // 页面关闭时调用失败回调
                    listener.onError()
                }
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                LogUtils.debugLog("SplashAdHelper", "开屏渲染失败, code=${error?.code}, msg=${error?.msg}")
                // 调用失败回调
                listener.onError()
            }

        }, 5000)
    }
}
