/*
 * Shows the signed-in user's profile (avatar, level icon, nickname, email) from the cached
 * UserSession and opens a separate screen to change each item. It also handles logout. On creation
 * it registers with EventBus, binds the cached user to the views, and then asks the view model for
 * fresh user info. A successful fetch or avatar update is written back through UserSession.login.
 * Whenever a UserLoginEvent arrives, the subscriber rebinds the views. The EventBus registration
 * in initView is paired with the unregister in onDestroy.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.event.UserLoginEvent
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.databinding.ActivityUserInfoBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.vm.UserInfoVM
import app.config.UserSession
import app.config2.buildApiResponseObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.ToastUtil
import app.util2.loadUrl
import app.util2.setDebouncedClickListener

class UserInfoActivity : BaseViewBindingThemeActivity<ActivityUserInfoBinding>() {

    private val vm by viewModels<UserInfoVM>()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registering before the first load means any UserLoginEvent delivered afterwards rebinds
        // the views.
        EventBus.getDefault().register(this)
        initViews()
        reloadUser()
    }

    private fun initViews() {
        // toolbar
        setupToolbar()
        // user info
        bindUserInfo()
        setupItemClicks()
    }

    private fun setupToolbar() {
        with(binding) {
            toolbar.backButton.setOnClickListener { onBackPressed() }
            toolbar.titleText.text = getString(R.string.ui_user_info)
        }
    }

    private fun setupItemClicks() {
        with(binding) {
            // Avatar -> Select
            avatarContainer.setDebouncedClickListener {
                // Request code 1001 must match the check in onActivityResult, or the picked avatar
                // is never applied.
                AvatarSelectActivity.startForResult(this@UserInfoActivity, 1001)
            }
            // Level -> UserLevel
            levelContainer.setDebouncedClickListener {
                UserLevelActivity.start(this@UserInfoActivity)
            }
            nicknameContainer.setDebouncedClickListener {
                ModifyInfoActivity.start(this@UserInfoActivity, ModifyInfoActivity.ModifyType.MODIFY_NICK)
            }
            emailContainer.setDebouncedClickListener {
                ChangeEmailActivity.start(this@UserInfoActivity)
            }
            // Logout
            logoutText.setDebouncedClickListener {
                showLogoutHint(resources.getString(R.string.ui_logout_hint))
            }
        }
    }

    private fun showLogoutHint(content: String) {
        val dialog = ConfirmCancelDialog.create(content = content, dialogCancelable = true)
        dialog.setOnConfirmAction {
            // The session is cleared before the login screen starts, and finish() drops this
            // screen because bindUserInfo needs a logged-in user.
            UserSession.logout()
            LoginRegisterActivity.start(this@UserInfoActivity)
            finish()
        }
        dialog.show(supportFragmentManager, "showLogoutHint")
    }

    private fun reloadUser() {
        // load user info
        loadUserInfo()
    }

    private fun updateAvatar(avatar: String) {
        showLoading()
        // The observer is bound to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        vm.updateUserInfo(avatar = avatar).observe(this, buildApiResponseObserver {
            // Hides the spinner shown just above, on every outcome.
            onFinally { hideLoading() }
            // The response data is ignored; the session's LoginUser is rebuilt with the same token
            // and a copy of the user in which only the avatar changes.
            onSuccess { _, msg, _ ->
                // on user info update
                UserSession.login(
                    LoginUser(
                        token = UserSession.getUser()!!.token, user = UserSession.getUser()!!.user.copy(
                            avatar = avatar,
                        )
                    )
                )
                ToastUtil.showShort(msg)
            }
            onError { _, msg ->
                ToastUtil.showShort(msg)
            }
            onFailure { it: String ->
                ToastUtil.showShort(it)
            }
        })
    }

    private fun loadUserInfo() {
        showLoading()
        vm.loadUserInfo().observe(this, buildApiResponseObserver {
            // Only success is handled here; errors and failures just hide the spinner.
            onSuccess { code, msg, data ->
                // update userInfo
                val loginUser = UserSession.getUser()!!
                // Only the user part of the cached LoginUser is replaced, so the token is kept.
                // The success data must be non-null or the !! throws.
                UserSession.login(loginUser.copy(user = data!!))
            }
            onFinally { hideLoading() }
        })
    }

    private fun bindUserInfo() {
        with(binding) {
            // This requires an active session; with no logged-in user the !! throws.
            val loginUser = UserSession.getUser()!!
            val userInfo = loginUser.user
            ivAvatar.loadUrl(userInfo.avatar, placeholder = R.drawable.ic_placeholder_circle)
            levelNextIcon.setImageDrawable(userInfo.levelIcon)
            nicknameText.text = userInfo.nickName
            emailText.text = userInfo.email
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and request code 1001 must match. A result without an "avatar" extra
        // is ignored.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            val avatar = data?.getStringExtra("avatar")
            if (avatar != null) {
                updateAvatar(avatar)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration from initView, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the main thread, where touching the views is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        bindUserInfo()
    }

    companion object UserInfoLauncher {

        /**
         * Starts the screen with no extras, because all data comes from UserSession.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }
}
