/*
 * Splash screen that gates app startup on privacy consent, then hands off to the main activity.
 * Before any request it resolves the network base URL, then refreshes a stored login, then
 * initializes the ad SDK. After that it shows the app's own ad, a third-party splash ad, or
 * nothing. Control moves through callbacks: initView calls checkPrivacyAgreement, which either
 * shows the consent dialog or runs doAfterInitHttp, then checkLoginUser, then the
 * AdSdkManager.init callback. Almost every end path calls launchMainActivity. The one exception is
 * an unreachable configured host, which opens the network error page instead.
 */
package com.welmerel.cartoon.ui.activity

import adsdk.AdSdkManager
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.splash.MyAdInfo
import com.welmerel.cartoon.databinding.ActivitySplashBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingActivity
import com.welmerel.cartoon.ui.dialog.AgreementHintDialog
import com.welmerel.cartoon.ui.widget.MyAd
import com.welmerel.cartoon.vm.LoginRegisterVM
import app.http.callback.httpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.config.AppStatusManager
import app.config.CommonConfigManager
import app.http2.ApiConfig
import app.http2.HttpHelper
import app.config2.buildApiResponseObserver
import app.api.CommonRepo
import app.config.UserSession
import app.prefs.AppSettings
import app.ad.SplashAdHelper
import app.startup.SdkInitializer
import app.util2.ScreenUtils

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseViewBindingActivity<ActivitySplashBinding>() {

    /**
     * Used only for the autoLogin call in checkLoginUser.
     */
    private val viewModel: LoginRegisterVM by viewModels<LoginRegisterVM>()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before the brought-to-front check, so even a relaunch that finishes at once marks
        // the status as normal.
        AppStatusManager.appStatus = AppStatusManager.AppStatus.STATUS_NORMAL
        // Launched again while the task already exists: just bring the existing task to front.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        setSystemUi()
        checkPrivacyAgreement()
    }

    /**
     * Lays content out behind the status and navigation bars and hides both, so the ad container
     * can fill the whole screen.
     */
    private fun setSystemUi() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    /**
     * Finishing here keeps the splash out of the back stack. Every ad, error and skip callback
     * ends here.
     */
    private fun launchMainActivity() {
        MainActivity.start(this)
        finish()
    }

    private fun showPrivacyDialog() {
        val dialog = AgreementHintDialog.newInstance()
        // The flag is saved before the network is resolved, so later launches take the agreed path
        // even if this one stops at the error page. This first-consent path skips checkLoginUser,
        // and the lambda passed to AdSdkManager.init does not use its argument, so no ad is shown
        // on this run.
        dialog.setOnAgreeListener {
            AppSettings.privacyAgreed = true
            doAfterInitHttp {
                AdSdkManager.init { launchMainActivity() }
                SdkInitializer.initOnce(application)
            }
        }
        dialog.show(supportFragmentManager, "showPrivacyAcceptedHint")
    }

    /**
     * Requests the app's own splash ad and shows it; any failure goes straight to the main page.
     */
    private fun initMyAd() {
        httpRequest<MyAdInfo> {
            request { CommonRepo.getMyAdInfo() }
            onError { launchMainActivity() }
            onSuccess { _, _, info -> showMyAd(info!!) }
            onFail { _, _ -> launchMainActivity() }
        }
    }

    private fun showMyAd(info: MyAdInfo) {
        val layout: FrameLayout = binding.flAd
        // Every outcome the ad reports (finish, skip or error) leads to the main page.
        MyAd(this, layout, info, object : MyAd.Listener {
            override fun onFinish() = launchMainActivity()
            override fun onSkip() = launchMainActivity()
            override fun onError() = launchMainActivity()
        })
    }

    private fun loadSplashAd() {
        // The splash ad is requested at the full screen width and height, matching the immersive
        // layout set in setSystemUi.
        SplashAdHelper().showSplash(
            activity = this@SplashActivity,
            adContainer = binding.flAd,
            width = ScreenUtils.getScreenWidth(),
            height = ScreenUtils.getScreenHeight(),
            listener = object : SplashAdHelper.SplashCallback {
                override fun onClose() = launchMainActivity()
                override fun onError() = launchMainActivity()
            }
        )
    }

    private fun checkPrivacyAgreement() {
        if (AppSettings.privacyAgreed) {
            doAfterInitHttp {
                checkLoginUser {
                    // The order of checks matters. When the screen-ad flag is on, the app's own ad
                    // runs even if the SDK failed to start. Otherwise an SDK failure or a disabled
                    // splash flag goes straight to main. For example, with the screen-ad flag off,
                    // success true and the splash flag on, loadSplashAd runs.
                    AdSdkManager.init { success ->
                        if (CommonConfigManager.isScreenAdEnabled()) {
                            initMyAd()
                            return@init
                        }
                        if (!success) {
                            launchMainActivity()
                            return@init
                        }
                        if (!CommonConfigManager.isSplashAdEnabled()) {
                            launchMainActivity()
                            return@init
                        }
                        loadSplashAd()
                    }
                }
                // Runs as soon as checkLoginUser returns. With a stored user that call returns
                // before the refresh completes, so SDK init does not wait for the login result.
                SdkInitializer.initOnce(application)
            }
        } else {
            showPrivacyDialog()
        }
    }

    /**
     * Refreshes the stored login user (if any) before continuing with [callback].
     */
    private fun checkLoginUser(callback: () -> Unit) {
        if (UserSession.getUser() == null) {
            callback()
            return
        }
        // Continuation is attached to onComplete rather than onSuccess. A failed refresh clears
        // the session, and startup still moves on.
        viewModel.autoLogin().observe(this, buildApiResponseObserver<LoginUser> {
            onSuccess { _, _, user -> UserSession.login(user!!) }
            onFailed { _, _ -> UserSession.logout() }
            onError { _: Throwable -> UserSession.logout() }
            onComplete { callback() }
        })
    }

    /**
     * Resolves the base URL before any request runs. If no host config comes back, the default URL
     * is used without checking it. An unreachable configured URL opens the network error page
     * instead of running action. Action runs on the main thread.
     */
    private fun doAfterInitHttp(action: () -> Unit) {
        // Runs on IO so the host fetch and reachability check stay off the main thread. Because it
        // uses lifecycleScope, the work is cancelled if the activity is destroyed first, and then
        // action never runs.
        lifecycleScope.launch(Dispatchers.IO) {
            val config = HttpHelper.fetchHostConfig()
            if (config == null) {
                HttpHelper.setupNetwork(ApiConfig.baseUrl)
                withContext(Dispatchers.Main) { action() }
                return@launch
            }
            // The configured URL is installed before it is checked, so it stays in place even when
            // the error page opens.
            HttpHelper.setupNetwork(config.baseUrl())
            val valid = HttpHelper.checkHostIsValid(config.baseUrl())
            withContext(Dispatchers.Main) {
                if (valid) {
                    action()
                } else {
                    // The host config is handed to the error page so it can work with the same
                    // settings.
                    NetworkErrorActivity.start(this@SplashActivity, config)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
