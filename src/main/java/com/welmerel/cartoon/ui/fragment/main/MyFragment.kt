package com.welmerel.cartoon.ui.fragment.main

import androidx.fragment.app.Fragment
import util.CountRefresher
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.my.Count
import com.welmerel.cartoon.ui.activity.MyCollectionActivity
import com.welmerel.cartoon.ui.activity.UserPostActivity
import app.config.UserSession
import app.api.UserApi
import app.ad.RewardAdHelper
import app.ui.ToastUtil

class MyFragment : Fragment() {

    private suspend fun loadCountResult(): ResponseResult<Count> {
        return UserApi.getCount()
    }

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    object UnitAction : () -> Unit {
        override fun invoke() {
            CountRefresher.refresh()
        }
    }

    class RequestCallback(
        private val thanks: Boolean,
        private val fragment: MyFragment
    ) : RewardAdHelper.RewardListener {
        override fun onError(errorMsg: String) {
            ToastUtil.showShort(errorMsg)
        }

        /**
         * When thanks is true the session is logged out first; the pending flag is then set to
         * true either way.
         */
        override fun onComplete() {
            if (thanks) {
                UserSession.instance.logout()
            }
            setThanksPending(fragment, true)
        }
    }

    class OpenCollectionAction(
        private val fragment: MyFragment
    ) : () -> Unit {
        override fun invoke() {
            // requireContext throws IllegalStateException once the fragment is detached, so invoke
            // only while attached.
            MyCollectionActivity.start(fragment.requireContext())
        }
    }

    class OpenUserPostAction(
        private val fragment: MyFragment
    ) : () -> Unit {
        override fun invoke() {
            // Same attachment rule as OpenCollectionAction.
            UserPostActivity.start(fragment.requireContext(), 2)
        }
    }
}
