/*
 * Hosts the main screen: a four-page pager that changes page only through a custom bottom tab bar,
 * plus the checks run at startup. On creation it sets up the pager and tabs, registers on the
 * default EventBus (unregistered in onDestroy), loads the common config and starts a version
 * check. The version check callback chains the rest: it may show an update dialog, then checks the
 * video reminder unless the update is mandatory, and loads a full screen ad if splash ads are
 * enabled. Every tab change goes through selectTab, which keeps the highlighted tab, the pager
 * page, analytics and currentTab in step.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.InteractionAdHelper
import app.analytics2.AnalyticsTracker
import app.api.CommonRepo
import app.config.CommonConfigManager
import app.config.LoginGate
import app.config.UserSession
import app.config2.buildApiResponseObserver
import app.source.SourcePage
import app.util2.setDebouncedClickListener
import app.util2.setSystemBarsColor
import app.view.ViewBinder
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.event.ShowDynamicAndRefreshEvent
import com.welmerel.cartoon.data.event.SystemNoticeEvent
import com.welmerel.cartoon.data.http.common.VersionUpdate
import com.welmerel.cartoon.data.http.videodetail.VideoUpdateInfo
import com.welmerel.cartoon.databinding.ActivityMainBinding
import com.welmerel.cartoon.ui.adapter.vp.MainVpAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.dialog.AppUpdateDialog
import com.welmerel.cartoon.ui.dialog.SystemNoticeDialog
import com.welmerel.cartoon.ui.dialog.VideoUpdateDialog
import com.welmerel.cartoon.vm.MainVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.statusbar.SystemBarUtils

class MainActivity : BaseViewBindingThemeActivity<ActivityMainBinding>() {

    /**
     * Activity-scoped MainVM whose versionCheck and videoUpdateCheck LiveData are observed with
     * this activity as lifecycle owner.
     */
    val viewModel by viewModels<MainVM>()

    companion object {
        fun start(context: Context) {
            (Intent(context, MainActivity::class.java).also {
                context.startActivity(it)
            })
        }
    }

    /**
     * Declaration order matches the pager indices 0 to 3 used in initViewPager and selectTab.
     */
    enum class Tab(val tabId: String, val tabName: String) {
        HOME_TAB("home", "首页"),
        SCHEDULE_TAB("schedule", "新番表"),
        DYNAMIC_TAB("dynamic", "圈子"),
        MY_TAB("my", "我的"),
    }

    /**
     * Starts null, so the first selectTab call is never skipped by its equality check.
     */
    private var currentTab: Tab? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun configureThemeBuilder(builder: ViewBinder.Builder) {
        builder
            .background(R.id.rootView, R.attr.root_view_background)
            .background(R.id.ll_tab, R.attr.main_bottom_tab_background)
            .image(R.id.tab_publish_dynamic, R.attr.main_publish_tab_icon)
    }

    override fun applyNightStatusBar() {
        SystemBarUtils.immersiveColorRes(this, R.color.ct_n900, isDark = false)
        setSystemBarsColor(R.color.ct_black, false)
    }

    override fun applyDayStatusBar() {
        SystemBarUtils.immersiveColorRes(this, R.color.ct_n50, isDark = true)
        setSystemBarsColor(R.color.ct_white, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager()
        // Paired with unregister in onDestroy; both @Subscribe handlers are delivered on the main
        // thread.
        EventBus.getDefault().register(this)
        // 加载通用配置
        CommonConfigManager.loadCommonConfig()
        // The video update check and the full screen ad are started from this check's callbacks,
        // not directly here.
        checkAppUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDynamicAndRefresh(event: ShowDynamicAndRefreshEvent) {
        selectTab(Tab.DYNAMIC_TAB)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSystemNotifyHint(event: SystemNoticeEvent) {
        // Events without a notice are dropped, and shouldShowNotice can still suppress a non-null
        // one.
        val systemNotice = event.notice ?: return
        if (SystemNoticeDialog.shouldShowNotice(systemNotice)) {
            val systemNoticeDialog = SystemNoticeDialog.newInstance(systemNotice)
            systemNoticeDialog.show(supportFragmentManager, SystemNoticeDialog::class.java.simpleName)
        }
    }

    private fun checkVideoUpdateInfo() {
        // Skipped for logged-out users and while the reminder is not expired. Even on success, the
        // dialog appears only when the returned videoId is non-empty.
        if (!UserSession.isLoggedIn) return
        if (!VideoUpdateDialog.isUpdateReminderExpired()) return

        viewModel.videoUpdateCheck().observe(this, buildApiResponseObserver<VideoUpdateInfo> {
            onSuccess { _, _, data ->
                if (data!!.videoId.isEmpty()) return@onSuccess
                VideoUpdateDialog.newInstance(data)
                    .show(supportFragmentManager, "videoUpdateDialog")
            }
        })
    }

    private fun initViewPager() {
        binding.vpMain.adapter = MainVpAdapter(this)
        // Swiping is off, so pages change only via selectTab. A limit of 4 with four pages keeps
        // every created page alive.
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.offscreenPageLimit = 4
        binding.vpMain.apply {
            // Posted so currentItem is read once the pager is laid out. For example, item 0
            // selects HOME_TAB, which is applied because currentTab is still null.
            post {
                when (currentItem) {
                    0 -> selectTab(Tab.HOME_TAB)
                    1 -> selectTab(Tab.SCHEDULE_TAB)
                    2 -> selectTab(Tab.DYNAMIC_TAB)
                    3 -> selectTab(Tab.MY_TAB)
                }
            }
        }

        binding.tabHome.setOnClickListener {
            selectTab(Tab.HOME_TAB)
        }
        binding.tabSchedule.setOnClickListener {
            selectTab(Tab.SCHEDULE_TAB)
        }
        binding.tabDynamic.setOnClickListener {
            selectTab(Tab.DYNAMIC_TAB)
        }
        binding.tabMy.setOnClickListener {
            selectTab(Tab.MY_TAB)
        }

        // Debounced against repeated taps. The publish screen opens only through
        // LoginGate.runIfLoggedIn.
        binding.tabPublishDynamic.setDebouncedClickListener {
            LoginGate.runIfLoggedIn {
                PublishDynamicActivity.start(this, SourcePage.MainPage)
            }
        }
    }

    private fun initPushService() {
        InteractionAdHelper().loadFullScreenAd(this)
    }

    private fun checkAppUpdate() {
        viewModel.versionCheck().observe(this, buildApiResponseObserver<VersionUpdate> {
            // The update dialog is launched in a coroutine, while the rest of this block continues
            // at once. A mandatory mode skips the video reminder. The ad load depends on the
            // common config flag.
            onSuccess { _, _, data ->
                showAppUpdateDialogIfNeed(data!!)
                val updateMode = AppUpdateDialog.updateModeOf(data)
                if (AppUpdateDialog.UpdateMode.MODE_MANDATORY != updateMode) {
                    checkVideoUpdateInfo()
                }
                if (CommonConfigManager.isSplashAdEnabled()) {
                    initPushService()
                }
            }
            // Failure and error both still run the video reminder check, so the reminder is not
            // lost when the version check fails.
            onFailure { _, _ ->
                checkVideoUpdateInfo()
            }
            onError { _: Throwable ->
                checkVideoUpdateInfo()
            }
        })
    }

    private fun showAppUpdateDialogIfNeed(versionUpdate: VersionUpdate) {
        // Main.immediate runs without a dispatch up to the IO switch. A null update mode means no
        // dialog is shown at all.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            val updateMode = AppUpdateDialog.updateModeOf(versionUpdate) ?: return@launch
            // 主下载地址不可用时改用备用地址
            val downloadUrl = try {
                withContext(Dispatchers.IO) {
                    CommonRepo.checkDownloadUrl(versionUpdate.downloadUrl)
                }
            } catch (e: Exception) {
                false
            }.let {
                if (it) {
                    versionUpdate.downloadUrl
                } else {
                    versionUpdate.downloadUrlBackUp
                }
            }
            AppUpdateDialog.newInstance(versionUpdate.updateContent, downloadUrl, updateMode)
                .show(supportFragmentManager, "appUpdateDialog")
        }
    }

    private fun selectTab(tab: Tab) {

        // Reselecting the current tab returns early, so the page and tracking calls are not
        // repeated.
        if (currentTab == tab) return

        binding.apply {
            tabHome.isSelected = (Tab.HOME_TAB == tab)
            tabSchedule.isSelected = (Tab.SCHEDULE_TAB == tab)
            tabDynamic.isSelected = (Tab.DYNAMIC_TAB == tab)
            tabMy.isSelected = (Tab.MY_TAB == tab)

            // Pages scroll smoothly. The schedule tab also sends its own tracking event before the
            // generic trackMainTab call.
            when (tab) {
                Tab.HOME_TAB -> vpMain.setCurrentItem(0, true)
                Tab.SCHEDULE_TAB -> {
                    vpMain.setCurrentItem(1, true)
                    AnalyticsTracker.trackScheduleTab()
                }
                Tab.DYNAMIC_TAB -> vpMain.setCurrentItem(2, true)
                Tab.MY_TAB -> vpMain.setCurrentItem(3, true)
            }
        }

        AnalyticsTracker.trackMainTab(tab)

        // Recorded last, so the early-return check compares against the tab that was actually
        // applied.
        currentTab = tab
    }
}
