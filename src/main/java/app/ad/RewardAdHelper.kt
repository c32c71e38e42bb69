/*
 * Loads a rewarded video ad for a caller-supplied code id, shows it right away and reports the
 * result through RewardListener. loadRewardAd sends the request, and the first load or cached
 * callback hands the ad to showRewardAd. showRewardAd attaches an interaction listener and starts
 * playback on the activity. The caller receives onError when the request fails or the ad is null,
 * and receives onRewardArrived only when the SDK marks the reward valid. Close, skip,
 * invalid-reward and playback-error events are only logged, so in those cases neither listener
 * method is called.
 */
package app.ad

import android.app.Activity
import android.os.Bundle
import app.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class RewardAdHelper {
    fun loadRewardAd(codeId: String, activity: Activity, listener : RewardListener){
        // The loader is built from the application context, while the activity itself is kept for
        // showing.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity.applicationContext)
        mTTAdNative.loadRewardVideoAd(
            AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build(),
            object: TTAdNative.RewardVideoAdListener{
                private var shown = false

                override fun onError(code: Int, message: String?) {
                    LogUtils.debugLog(TAG, msg = "广告请求失败, code=$code, msg=$message")
                    // The caller gets a fixed message; the SDK's code and message go only to the
                    // log.
                    listener.onError(message = "广告请求失败")
                }

                // Shows as soon as the material loads, without waiting for the cached callback.
                // onRewardVideoCached below shows it only if it was not shown here.
                override fun onRewardVideoAdLoad(rewardVideoAd: TTRewardVideoAd?) {
                    LogUtils.debugLog(TAG, msg = "广告物料加载完成")
                    // Here shown is set before any null check. For example, a null ad in this
                    // callback sets shown to true, so showRewardAd reports onError, and a later
                    // non-null ad in onRewardVideoCached is then ignored.
                    if (!shown) { shown = true; showRewardAd(rewardVideoAd, activity, listener) }
                }

                // This overload carries no ad, so it cannot trigger showing.
                override fun onRewardVideoCached() {
                }

                override fun onRewardVideoCached(rewardVideoAd: TTRewardVideoAd?) {
                    LogUtils.debugLog(TAG, msg = "广告视频加载完成, 接入方可以在这个回调后展示广告")
                    if (!shown) { shown = true; showRewardAd(rewardVideoAd, activity, listener) }
                }

            }
        )
    }

    fun showRewardAd(
        rewardVideoAd: TTRewardVideoAd?,
        activity: Activity,
        listener : RewardListener
    ) {
        // A null ad takes the else branch, which reports an error to the caller instead of showing
        // anything.
        if (rewardVideoAd != null) {
            rewardVideoAd!!.setRewardAdInteractionListener(object: TTRewardVideoAd.RewardAdInteractionListener{
                override fun onAdClose() {
                    LogUtils.debugLog(TAG, msg = "广告被关闭了")
                }

                override fun onAdShow() {
                    LogUtils.debugLog(TAG, msg = "广告展示了")
                }

                override fun onAdVideoBarClick() {
                    LogUtils.debugLog(TAG, msg = "广告被点击了")
                }

                // This is the only place that reports success to the caller. When the SDK passes
                // isRewardValid false, only a log line is written and the listener is not called.
                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    if (isRewardValid == true){
                        LogUtils.debugLog(TAG, msg = "奖励发放成功")
                        listener.onRewardArrived()


                    }
                    else{
                        LogUtils.debugLog(TAG, msg = "奖励发放失败")
                    }

                }

                // Left empty; rewards reach the caller only through onRewardArrived.
                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                }

                override fun onSkippedVideo() {
                    LogUtils.debugLog(TAG, msg = "用户在观看时点击了跳过")
                }

                override fun onVideoComplete() {
                    LogUtils.debugLog(TAG, msg = "广告素材播放完成，例如视频未跳过，完整的播放了")

                }

                // A playback error is only logged here and is not passed to listener.onError.
                override fun onVideoError() {
                    LogUtils.debugLog(TAG, msg = "广告展示时出错了")
                }


            })
            rewardVideoAd?.showRewardVideoAd(activity)
        }
        else{
            LogUtils.debugLog(TAG, msg = "广告对象为null")
            listener.onError(message = "广告对象为null")
        }
    }

    /**
     * Implemented by the caller. onError covers a failed request and a null ad object, and
     * onRewardArrived covers a reward that the SDK marks valid.
     */
    interface RewardListener{
        fun onRewardArrived()

        fun onError(message : String)

    }

    companion object {
        private const val TAG = "RewardAdHelper"
    }
}
