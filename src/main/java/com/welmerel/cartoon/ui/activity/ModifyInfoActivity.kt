/*
 * Lets the user edit either their nickname or their email on one screen, with the field chosen by
 * a ModifyType passed at launch. initView must read that type first, because the toolbar title,
 * the hints and the update call all branch on it. Tapping the toolbar's save action checks that
 * the input is not empty and sends it through UserInfoVM. When the server accepts it, the new
 * value is written into the cached UserSession user and the session token is kept.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.config.UserSession
import app.config2.buildApiResponseObserver
import app.ui.ToastUtil
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.databinding.ActivityModifyInfoBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.UserInfoVM

class ModifyInfoActivity : BaseViewBindingThemeActivity<ActivityModifyInfoBinding>() {
    companion object {
        /**
         * Stores the type as a serializable extra under "modifyType", the same key that
         * readModifyType and onSaveInstanceState use.
         */
        fun start(context: Context, modifyType: ModifyType) {
            Intent(context, ModifyInfoActivity::class.java).apply {
                putExtra("modifyType", modifyType)
            }.let(context::startActivity)
        }

    }

    enum class ModifyType {
        MODIFY_NICK, // 修改昵称
        MODIFY_EMAIL //修改邮箱
    }

    private val userInfoVm by viewModels<UserInfoVM>()

    /**
     * Assigned only in readModifyType, so reading it before initView runs throws.
     */
    private lateinit var modifyType: ModifyType

    private fun initToolbar() {
        binding.toolbar.run {
            backButton.setOnClickListener {
                onBackPressed()
            }
            actionText.run {
                text = resources.getString(R.string.save)
                isVisible = true
                setDebouncedClickListener {
                    submit()
                }
            }
            titleText.text = when (modifyType) {
                ModifyType.MODIFY_NICK -> resources.getString(R.string.md_modify_nickname)
                ModifyType.MODIFY_EMAIL -> resources.getString(R.string.md_modify_email)
            }
        }
    }

    /**
     * Saved state takes priority over the intent. Both !! casts throw if the key is missing or
     * holds a value of another type.
     */
    private fun readModifyType(savedInstanceState: Bundle?) {
        modifyType = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("modifyType")!! as ModifyType
        } else {
            intent.getSerializableExtra("modifyType")!! as ModifyType
        }
    }

    private fun initHint() {
        when (modifyType) {
            ModifyType.MODIFY_NICK -> {
                binding.editText.hint = resources.getString(R.string.md_please_enter_new_nickname)
                binding.tvModifyHint.text = String.format(resources.getString(R.string.md_modify_nickname_hint),
                    1)
            }

            ModifyType.MODIFY_EMAIL -> {
                binding.editText.hint = resources.getString(R.string.md_please_enter_new_email)
                binding.tvModifyHint.text =
                    String.format(resources.getString(R.string.md_modify_email_hint), 1)
            }

        }
        binding.editText.requestFocus()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityModifyInfoBinding {
        return ActivityModifyInfoBinding.inflate(layoutInflater)
    }

    /**
     * Copies the session user with only the edited field replaced, then calls login again with the
     * old token to update the cached user. getUser()!! throws if no user is logged in.
     */
    private fun saveInfo(type: ModifyType, info: String) {
        UserSession.instance.run {
            val loginUser = getUser()!!
            val newUser = when (type) {
                ModifyType.MODIFY_NICK -> loginUser.user.copy(nickName = info)
                ModifyType.MODIFY_EMAIL -> loginUser.user.copy(email = info)
            }
            login(LoginUser(loginUser.token, newUser))
        }
    }

    /**
     * showLoading here is paired with hideLoading in onComplete.
     */
    private fun updateInfo(info: String) {
        showLoading()
        val result = when (modifyType) {
            ModifyType.MODIFY_NICK -> userInfoVm.updateUserInfo(nickname =  info)
            ModifyType.MODIFY_EMAIL -> userInfoVm.updateUserInfo(email = info)
        }
        // The observer is bound to this activity's lifecycle. On success the local session is
        // updated before the server's message is shown, so the cached user only changes after the
        // server accepts the edit.
        result.observe(this, buildApiResponseObserver {
            onComplete{
                hideLoading()
            }
            onSuccess { _, message,_ ->
                saveInfo(modifyType, info)
                ToastUtil.showShort(message)
            }
            onError { _, message ->
                ToastUtil.showShort(message)
            }
            onMessage {
                ToastUtil.showShort(it)
            }
        })
    }

    private fun submit() {
        val info = binding.editText.text.toString()
        // Only an empty string is rejected. Input of spaces only, such as "  ", still reaches
        // updateInfo unchanged.
        if (info.isEmpty()) {
            ToastUtil.showShort(resources.getString(R.string.empty_input_hint))
            return
        }
        updateInfo(info)
    }

    override fun initView(savedInstanceState: Bundle?) {
        readModifyType(savedInstanceState)
        initToolbar()
        initHint()
    }

    /**
     * Keeps the current type in the bundle so the saved-state branch of readModifyType can restore
     * it when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("modifyType", modifyType)
    }

}
