/*
 * Reward-ad listener that runs a completion callback and shows a toast on both reward and error.
 */
package com.welmerel.cartoon.ui.activity

import app.ad.RewardAdHelper
import app.ui.ToastUtil

class RewardCallback(val onFinished: () -> Unit, val callOnError: Boolean) : RewardAdHelper.RewardListener {

    override fun onRewardArrived() {
        // The callback runs before the toast is shown.
        onFinished()
        ToastUtil.showLong("奖励已发放")
    }

    override fun onError(errorMsg: String) {
        // With callOnError false, an error only shows its message.
        if (callOnError) {
            onFinished()
        }
        ToastUtil.showShort(errorMsg)
    }

}
