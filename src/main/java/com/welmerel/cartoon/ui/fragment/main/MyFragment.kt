/*
 * Builds the "My" page, which shows the user's profile and activity counts, the viewing history
 * list, and entry points to other screens and to a sponsor reward ad. initView registers the page
 * on EventBus, fills the login-dependent views, wires the clicks and starts observing history.
 * Login and logout events repaint the same views through updateLoginUi. Each onResume reloads the
 * counts on the IO dispatcher and may show a thanks dialog. The reward-ad callback sets
 * thanksPending, which the next onResume consumes, and onPause cancels the count job.
 */
package com.welmerel.cartoon.ui.fragment.main

import app.ad.RewardAdHelper
import app.util2.Logger
import app.util2.loadResource
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import app.config.CommonConfigManager
import app.config.LoginGate
import app.config.UserSession
import app.fragment.FragmentPage
import app.view.ViewBinder
import app.view.RecyclerViewBinder

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.event.UserLoginEvent
import com.welmerel.cartoon.data.event.UserLogoutEvent
import com.welmerel.cartoon.databinding.FragmentMyBinding
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.ui.activity.MyVideoDownloadActivity
import com.welmerel.cartoon.ui.activity.ShareActivity
import com.welmerel.cartoon.ui.activity.ThemeSettingActivity
import com.welmerel.cartoon.ui.activity.ViewHistoryActivity
import com.welmerel.cartoon.ui.activity.WallpaperListActivity
import com.welmerel.cartoon.ui.adapter.my.ViewHistoryAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.ui.dialog.SwitchServiceEnvDialog
import com.welmerel.cartoon.vm.ViewHistoryVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.system.exitProcess
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.my.Count
import com.welmerel.cartoon.ui.activity.MyCollectionActivity
import com.welmerel.cartoon.ui.activity.UserPostActivity
import app.api.UserApi
import app.ui.ToastUtil

/**
 * “我的”页面Fragment
 */
class MyFragment : BaseViewBindingThemeFragment<FragmentMyBinding>(R.layout.fragment_my) {

    /**
     * One adapter instance for the fragment's life; updateLoginUi attaches it to rvViewHistory,
     * and the history observer feeds it data.
     */
    private val viewHistoryAdapter = ViewHistoryAdapter()
    /**
     * Holds the latest count-loading coroutine from loadCountIfNeed. Each resume overwrites it, so
     * onPause cancels only the most recent launch.
     */
    private var rewardJob: Job? = null

    /**
     * Scoped to this fragment by viewModels, so the history LiveData survives configuration
     * changes that recreate the view.
     */
    private val viewHistoryVM by viewModels<ViewHistoryVM>()

    override fun inflateBinding(view: View): FragmentMyBinding {

        return FragmentMyBinding.bind(view)
    }

    /**
     * Inside apply, `this` is the RecyclerViewBinder. The item text colour tv_video_name is set on
     * it, and it is passed to the page builder's bind call at the end of the chain. Header and
     * menu labels get color_n50, and hint and secondary labels get color_n400.
     */
    override fun configureThemeBuilder(builder: ViewBinder.Builder) {
        RecyclerViewBinder(binding.rvViewHistory).apply {
            textColor(R.id.tv_video_name, R.attr.color_n400)
            builder.textColor(R.id.tv_login_register_hint, R.attr.color_n50)
                .textColor(R.id.tv_nickname, R.attr.color_n50)
                .textColor(R.id.tv_email, R.attr.color_n400)
                .textColor(R.id.tv_online_day_count, R.attr.color_n50)
                .textColor(R.id.tv_online_day_count_hint, R.attr.color_n400)
                .textColor(R.id.tv_publish_danmu_count, R.attr.color_n50)
                .textColor(R.id.tv_publish_danmu_count_hint, R.attr.color_n400)
                .textColor(R.id.tv_publish_comment_count, R.attr.color_n50)
                .textColor(R.id.tv_publish_comment_count_hint, R.attr.color_n400)
                .textColor(R.id.tv_publish_dynamic_count, R.attr.color_n50)
                .textColor(R.id.tv_publish_dynamic_count_hint, R.attr.color_n400)
                .textColor(R.id.tv_view_history_hint, R.attr.color_n50)
                .textColor(R.id.tv_collect, R.attr.color_n50)
                .textColor(R.id.tv_wallpaper, R.attr.color_n50)
                .textColor(R.id.tv_download_cache, R.attr.color_n50)
                .textColor(R.id.tv_other_function, R.attr.color_n50)
                .textColor(R.id.tv_share_friend, R.attr.color_n400)
                .textColor(R.id.tv_message_center, R.attr.color_n400)
                .textColor(R.id.tv_exchange_theme, R.attr.color_n400)
                .textColor(R.id.tv_freed_back, R.attr.color_n400)
                .textColor(R.id.tv_exchange_api, R.attr.color_n400)
                .bind(this)
        }
    }

    /**
     * Registering here and unregistering in onDestroyView ties the EventBus subscription to the
     * view's life. EventBus rejects a second registration of the same subscriber, so the two calls
     * must stay paired.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        // This call must come before observeViewHistory. updateLoginUi attaches viewHistoryAdapter
        // to the RecyclerView, and the observer then feeds that adapter.
        updateLoginUi()
        setupClickListeners()
        observeViewHistory()
    }

    override fun getPage() = FragmentPage.MyFragmentPage

    /**
     * Unregistering before super keeps login and logout events from reaching updateLoginUi while
     * the binding is being torn down.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Stops an in-flight count request when the page leaves the foreground. onResume starts a
     * fresh one.
     */
    override fun onPause() {
        super.onPause()
        cancelRewardJob()
    }

    // 看完激励广告回到页面后是否显示感谢弹窗
    private var thanksPending = false

    /**
     * Counts reload on every resume, so they catch up after returning from other screens. The
     * thanks check runs here because the reward callback fires while the ad covers the page.
     */
    override fun onResume() {
        super.onResume()
        loadCountIfNeed()
        checkThanksHint()
    }

    /**
     * The ad is requested only when the user confirms the dialog. Cancelling does nothing, and the
     * flag carries through to pick the ad id.
     */
    private fun showRewardHint(rewardIsBecomeVip: Boolean) {
        val confirmDialog = ConfirmCancelDialog.create(
            content = "观看一条广告以赞助我们~"
        )
        confirmDialog.setOnConfirmAction {
            requestRewardAd(rewardIsBecomeVip)
        }
        confirmDialog.show(childFragmentManager, "showZzHint")
    }

    /**
     * The flag is cleared before the dialog opens, so one reward yields exactly one thanks dialog
     * even when the page resumes again later.
     */
    private fun checkThanksHint() {
        if (thanksPending) {
            thanksPending = false
            showThanksHint()
        }
    }

    private fun showThanksHint() {
        val confirmDialog = ConfirmCancelDialog.create(
            content = "感谢您的慷慨赞助，星河动画有你更精彩！",
            showCancelBtn = false
        )
        confirmDialog.show(childFragmentManager, "showThanksZzHint")
    }

    /**
     * When the dialog reports a service switch, the user is told the app must close, and
     * confirming ends the process.
     */
    private fun showSwitchServiceEnvHint() {
        val dialog = SwitchServiceEnvDialog()
        dialog.serviceCallback = {
            showExitAppHint()
        }
        dialog.show(childFragmentManager, "switchServiceEnvHint")
    }

    /**
     * With no cancel button the only path is confirm. exitProcess(0) then ends the whole process,
     * so nothing after it in the app runs.
     */
    private fun showExitAppHint() {
        val confirmDialog = ConfirmCancelDialog.create(
            content = getString(R.string.my_exit_app_hint),
            showCancelBtn = false
        )
        confirmDialog.setOnConfirmAction {
            exitProcess(0)
        }
        confirmDialog.show(childFragmentManager, "showExitAppHint")
    }

    /**
     * Logged-out users never start a request; updateLoginUi has already reset their counts to "0".
     * lifecycleScope runs on the main thread, so the binding writes after withContext happen on
     * the UI thread, and the coroutine ends with the view.
     */
    private fun loadCountIfNeed() {
        if (!UserSession.isLoggedIn) return
        rewardJob = viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { loadCountResult() }
                // An unsuccessful response leaves the previous numbers in place, and exceptions
                // are logged instead of surfacing to the user.
                if (response.isSuccess) {
                    binding.tvOnlineDayCount.text = response.data!!.days.toString()
                    binding.tvPublishDanmuCount.text = response.data!!.barrageCount.toString()
                    binding.tvPublishCommentCount.text = response.data!!.commentCount.toString()
                    binding.tvPublishDynamicCount.text = response.data!!.postCount.toString()
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    /**
     * Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
     * recreated view gets a fresh observer without duplicates.
     */
    private fun observeViewHistory() {
        viewHistoryVM.getHistoryLiveData().observe(viewLifecycleOwner) { list ->
            updateViewHistoryList(list)
        }
    }

    /**
     * An empty list hides the whole history section (GONE, so it takes no space). For example,
     * three entries show the section and hand the three items to the adapter.
     */
    private fun updateViewHistoryList(list: List<ViewHistory>) {
        binding.clViewHistory.visibility =
            if (list.isNotEmpty()) View.VISIBLE else View.GONE
        viewHistoryAdapter.setData(list)
    }

    /**
     * Runs once on view creation and again on each login or logout event, so every branch sets
     * each view to a definite state. For example, logging out clears the nickname and email and
     * zeroes all four counts.
     */
    private fun updateLoginUi() {
        val isLoggedIn = UserSession.isLoggedIn
        binding.tvLoginRegisterHint.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        binding.ivLevel.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        binding.tvNickname.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        binding.tvEmail.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        binding.rvViewHistory.adapter = viewHistoryAdapter
        // The API-switch entry is hidden on every call, whatever the login state.
        binding.tvExchangeApi.visibility = View.GONE
        binding.tvLoginRegisterHint.paint.isFakeBoldText = true
        binding.tvNickname.paint.isFakeBoldText = true
        binding.tvViewHistoryHint.paint.isFakeBoldText = true
        binding.tvCollect.paint.isFakeBoldText = true
        binding.tvWallpaper.paint.isFakeBoldText = true
        binding.tvDownloadCache.paint.isFakeBoldText = true
        binding.tvOtherFunction.paint.isFakeBoldText = true

        if (isLoggedIn) {
            // The force-unwrap relies on getUser being non-null whenever isLoggedIn was true just
            // above.
            UserSession.getUser()!!.apply {
                binding.ivAvatar.loadUrl(this.user.avatar)
                binding.ivLevel.setImageDrawable(this.user.levelIcon)
                binding.tvNickname.text = this.user.nickName
                binding.tvEmail.text = this.user.email
            }
        } else {
            // Resets to placeholders so a previous user's avatar, level, name and counts stay
            // hidden after logout.
            binding.run {
                ivAvatar.loadResource(R.drawable.ic_unknown)
                ivLevel.setImageDrawable(null)
                tvNickname.text = null
                tvEmail.text = null
                tvOnlineDayCount.text = "0"
                tvPublishDanmuCount.text = "0"
                tvPublishCommentCount.text = "0"
                tvPublishDynamicCount.text = "0"
            }
        }

        // The sponsor icon depends on the VIP icon's just-set visibility, so this line must stay
        // first. For example, VIP disabled and reward ad enabled gives VIP GONE and sponsor
        // VISIBLE; VIP enabled always hides sponsor.
        binding.ivBecomeVip.visibility = if (CommonConfigManager.isVipEnabled) View.VISIBLE else View.GONE
        // 显示开通会员入口时不显示赞助入口
        binding.ivZz.visibility =
            if (binding.ivBecomeVip.visibility != View.VISIBLE && CommonConfigManager.isMyPageRewardAdEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * The ad id is chosen by the entry the user tapped. A new RewardAdHelper is created per
     * request and reports back through RequestCallback.
     */
    private fun requestRewardAd(rewardIsBecomeVip: Boolean) {
        val adId = if (rewardIsBecomeVip) "<REWARD_AD_ID_BECOME_VIP>" else "<REWARD_AD_ID_SPONSOR>"
        // onResume reads the flag set by the callback when the page comes back from the ad, so at
        // most one thanks dialog follows each ad.
        RewardAdHelper().loadRewardAd(adId, requireActivity(), RequestCallback(rewardIsBecomeVip, this))
    }

    /**
     * Each entry uses the debounced listener so rapid taps open one screen. Entries that need an
     * account hand their action object to LoginGate.runIfLoggedIn, while the rest start their
     * activity directly.
     */
    private fun setupClickListeners() {
        binding.apply {
            clUserInfo.setDebouncedClickListener { LoginGate.runIfLoggedIn(UserInfoLaunchAction(this@MyFragment)) }
            ivZz.setDebouncedClickListener { showRewardHint(rewardIsBecomeVip = false) }
            ivBecomeVip.setDebouncedClickListener { showRewardHint(rewardIsBecomeVip = true) }
            ivViewHistoryMore.setDebouncedClickListener { ViewHistoryActivity.start(requireContext()) }
            llOnlineDayCount.setDebouncedClickListener { LoginGate.runIfLoggedIn(OnlineLaunchAction(this@MyFragment)) }
            llPublishDanmuCount.setDebouncedClickListener { LoginGate.runIfLoggedIn(UserPostLaunchAction(this@MyFragment)) }
            llPublishCommentCount.setDebouncedClickListener { LoginGate.runIfLoggedIn(UserPostLaunchAltAction(this@MyFragment)) }
            llPublishDynamicCount.setDebouncedClickListener { LoginGate.runIfLoggedIn(OpenUserPostAction(this@MyFragment)) }
            tvCollect.setDebouncedClickListener { LoginGate.runIfLoggedIn(OpenCollectionAction(this@MyFragment)) }
            tvWallpaper.setDebouncedClickListener { WallpaperListActivity.start(requireContext()) }
            tvDownloadCache.setDebouncedClickListener { MyVideoDownloadActivity.start(requireContext()) }
            tvShareFriend.setDebouncedClickListener { ShareActivity.start(requireContext()) }
            tvMessageCenter.setDebouncedClickListener { LoginGate.runIfLoggedIn(SystemNotifyLaunchAction(this@MyFragment)) }
            tvExchangeTheme.setDebouncedClickListener { ThemeSettingActivity.start(requireContext()) }
            tvFreedBack.setDebouncedClickListener { LoginGate.runIfLoggedIn(AppFeedbackLaunchAction(this@MyFragment)) }
            tvExchangeApi.setDebouncedClickListener { showSwitchServiceEnvHint() }
        }
    }

    private fun cancelRewardJob() {
        rewardJob?.cancel()
    }

    /**
     * Takes no arguments; all state is read from UserSession and CommonConfigManager once the view
     * exists.
     */
    companion object {
        fun newInstance() = MyFragment()
    }

    /**
     * Delivered on the main thread, as updateLoginUi touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        updateLoginUi()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLogoutEvent(event: UserLogoutEvent) {
        updateLoginUi()
    }


    /**
     * Called only from inside withContext(Dispatchers.IO) in loadCountIfNeed.
     */
    private suspend fun loadCountResult(): ResponseResult<Count> {
        return UserApi.getCount()
    }

    /**
     * Keeps a reference to the fragment so a reward can set its thanksPending flag. That flag is
     * read on the fragment's next onResume.
     */
    class RequestCallback(
        private val thanks: Boolean,
        private val fragment: MyFragment
    ) : RewardAdHelper.RewardListener {
        /**
         * Errors are only shown as a short toast; thanksPending stays false, so no thanks dialog
         * follows.
         */
        override fun onError(errorMsg: String) {
            ToastUtil.showShort(errorMsg)
        }

        override fun onRewardArrived() {
            if (thanks) {
                UserSession.instance.logout()
            }
            fragment.thanksPending = true
        }
    }

    /**
     * A named action object passed to LoginGate in place of a lambda. It opens the collection
     * screen with the fragment's context.
     */
    class OpenCollectionAction(
        private val fragment: MyFragment
    ) : () -> Unit {
        override fun invoke() {
            MyCollectionActivity.start(fragment.requireContext())
        }
    }

    /**
     * Opens UserPostActivity with the argument 2 when LoginGate runs it; it is wired to the
     * dynamic-count row.
     */
    class OpenUserPostAction(
        private val fragment: MyFragment
    ) : () -> Unit {
        override fun invoke() {
            UserPostActivity.start(fragment.requireContext(), 2)
        }
    }
}
