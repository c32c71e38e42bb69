/*
 * Shows the user's avatar and nickname, or the share logo and app name when logged out, next to a
 * QR code whose URL comes from the common config. The user can turn that panel into an image and
 * share it. initView sets up the toolbar, binds the user and loads the QR code, in that order. The
 * save-and-share button shares at once on Android 10 and above; below that it asks for storage
 * permissions and resumes in onRequestPermissionsResult. A share captures clShare, saves it, opens
 * a chooser and then reports the share through the view model.
 */
package com.welmerel.cartoon.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.activity.viewModels
import app.api.ShareApi
import app.config.CommonConfigManager
import app.config.UserSession
import app.config2.buildApiResponseObserver
import app.ui.ToastUtil
import app.util2.captureView
import app.util2.loadResource
import app.util2.loadUrl
import app.util2.saveBitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ActivityShareBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.ShareVM

/**
 * 用户分享页面
 *
 * @property viewModel ShareVM 数据管理
 */
class ShareActivity : BaseViewBindingThemeActivity<ActivityShareBinding>() {

    /**
     * viewModels() creates the view model lazily on first access, scoped to this activity.
     */
    val viewModel: ShareVM by viewModels()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ShareActivity::class.java))
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityShareBinding {
        return ActivityShareBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        // 绑定用户信息
        bindUserInfo()
        // 加载二维码
        loadQrCode()
    }

    /**
     * 初始化 Toolbar
     */
    fun initToolbar() {
        val toolbarBinding = binding.toolbar
        toolbarBinding.backButton.setOnClickListener { onBackPressed() }
        toolbarBinding.titleText.text = resources.getString(R.string.share_friend)
    }

    /**
     * 绑定用户信息
     */
    fun bindUserInfo() {
        val session = UserSession.instance
        if (session.isLoggedIn) {
            // Relies on getUser being non-null whenever isLoggedIn is true; a null here throws.
            val userData = session.getUser()!!
            val user = userData.user
            binding.ivAvatar.loadUrl(
                imageUrl = user.avatar,
                placeholder = R.drawable.ic_placeholder_circle
            )
            binding.tvNickname.text = user.nickName
        } else {
            binding.ivAvatar.loadResource(R.drawable.ic_logo_share)
            binding.tvNickname.text = resources.getString(com.umeng.umzid.R.string.app_name)
        }
        // The listener is set in both branches, so sharing works whether or not the user is logged
        // in.
        binding.tvSaveAndShare.setOnClickListener {
            checkPermissionAndShare()
        }
    }

    /**
     * 加载二维码
     */
    fun loadQrCode() {
        val config = CommonConfigManager
        // Without a config there is no QR URL. The method toasts and returns before showLoading,
        // because no listener would exist to hide the loading indicator.
        if (config.getConfig() == null) {
            val message = resources.getString(R.string.share_load_qr_code_error)
            toast(message)
            return
        }
        // The loading indicator cannot be cancelled, so it stays up until one of the two listener
        // callbacks calls hideLoading.
        showLoading(cancelable = false)
        binding.ivQrCode.loadUrl(config.getConfig()!!.qrcode, listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                hideLoading()
                val message = resources.getString(R.string.share_load_qr_code_error)
                toast(message)
                // Returning false marks the failure as not handled, so Glide still passes it on to
                // the target as usual.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                hideLoading()
                // Returning false lets Glide put the drawable into ivQrCode itself.
                return false
            }
        })
    }

    /**
     * 检查权限并分享
     */
    fun checkPermissionAndShare() {
        // On API 29 and above sharing starts with no runtime permission request. Below that, both
        // storage permissions are requested with code 1001, and sharing continues only from the
        // permission result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            shareImage()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1001
            )
        }
    }

    /**
     * Before Android 10 sharing continues here once the storage permissions are granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Shares only if the request code is 1001 and every requested permission was granted. A
        // denial, or an interrupted request with empty results, does nothing.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            shareImage()
        }
    }

    /**
     * 将 View 转为图片并分享
     */
    fun shareImage() {
        // Captures whatever clShare currently shows and saves it under the name "share". A null
        // URI means the save failed, so sharing stops with a toast.
        val bitmap = captureView(binding.clShare)
        val imageUri = saveBitmap(bitmap, "share")
        if (imageUri == null) {
            val message = resources.getString(R.string.share_save_image_failure)
            ToastUtil.showShort(message)
            return
        }
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, imageUri)
            putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_hint))
            type = "image/*"
        }
        // shareApp runs only if startActivity returns without throwing. The report therefore means
        // the chooser opened, not that the user finished a share. ActivityNotFoundException is
        // caught before Exception so it gets its own message.
        try {
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    resources.getString(R.string.share_friend)
                )
            )
            // 上报分享
            shareApp()
        } catch (e: ActivityNotFoundException) {
            val message = resources.getString(R.string.share_no_app_support)
            ToastUtil.showShort(message)
        } catch (e: Exception) {
            val message = resources.getString(R.string.share_failure)
            ToastUtil.showShort(message)
        }
    }

    /**
     * 分享上报
     */
    fun shareApp() {
        // The observer's body is empty, so the report's result is ignored. The observation is tied
        // to this activity's lifecycle.
        viewModel.shareReport(ShareApi.ShareType.SHARE_APP)
            .observe(this, buildApiResponseObserver { })
    }

}
