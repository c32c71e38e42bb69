/*
 * Shows a list of wallpaper URLs in a full-screen pager and lets the user apply the current page
 * as wallpaper or save it to storage. start puts the list and start index into the intent.
 * initView reads them back, then builds the pager and wires the buttons. Each button handler uses
 * the pager's current item to pick the URL. Saving first checks storage permission, and applying
 * asks for a wallpaper mode on Android 7.0 and above.
 */
package com.welmerel.cartoon.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaldaria.cartoon.R
import app.config3.AppHolder
import app.ui.ToastUtil
import app.util2.saveImageFromUri
import app.util2.WallpaperTarget
import app.util2.getBitmapFromUrl
import app.util2.setDebouncedClickListener
import util.setWallpaper
import com.welmerel.cartoon.data.http.wallpaper.WallpaperUrl
import com.welmerel.cartoon.databinding.ActivityApplyWallpaperListBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.dialog.SetWallpaperModeDialog
import com.welmerel.cartoon.ui.fragment.wallpaper.ApplyWallpaperFragment
import ui.statusbar.SystemBarUtils

class ApplyWallpaperListActivity : BaseViewBindingThemeActivity<ActivityApplyWallpaperListBinding>() {

    /**
     * Set in readIntentExtras before any other use. A missing extra becomes an empty list, not
     * null.
     */
    private lateinit var imageUrls: ArrayList<WallpaperUrl>
    /**
     * Only sets the first page shown. After that, the URL is always taken from
     * vpWallpaper.currentItem, not from this field.
     */
    private var currentIndex: Int = 0

    companion object {
        /**
         * The "imageUrls" and "index" keys must match readIntentExtras. The index is passed on
         * without a range check.
         */
        fun start(context: Context, imageUrls: ArrayList<WallpaperUrl>, index: Int = 0) {
            val intent = Intent(context, ApplyWallpaperListActivity::class.java)
            intent.putParcelableArrayListExtra("imageUrls", imageUrls)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    // 初始化权限申请launcher
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val allGranted = permissions.values.all { it }
            // When the user grants the permissions, performClick runs the download handler again,
            // so saveWallpaper re-checks and continues with the save.
            if (!allGranted) {
                // 权限被拒绝，提示申请失败
                ToastUtil.showShort(getString(R.string.dd_request_storage_failure))
            } else {
                // 权限都已经授予，执行点击按钮的操作
                binding.ivDownload.performClick()
            }
        }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityApplyWallpaperListBinding {
        return ActivityApplyWallpaperListBinding.inflate(layoutInflater)
    }

    override fun getDayThemeRes(): Int = R.style.CtAppTheme_FullScreen

    override fun getNightThemeRes(): Int = R.style.CtAppTheme_Night_FullScreen

    /**
     * The extras must be read first, because setupViewPager reads both imageUrls and currentIndex.
     */
    override fun initView(savedInstanceState: Bundle?) {
        readIntentExtras()
        setupViewPager()
    }

    override fun applyDayStatusBar() {
        // Day and night differ only in the boolean passed to setDarkMode.
        SystemBarUtils.setDarkMode(this, 0, true)
        SystemBarUtils.immersive(this, false)
    }

    override fun applyNightStatusBar() {
        SystemBarUtils.setDarkMode(this, 0, false)
        SystemBarUtils.immersive(this, false)
    }

    private fun readIntentExtras() {
        imageUrls =
            intent.getParcelableArrayListExtra<WallpaperUrl>("imageUrls") ?: arrayListOf()
        currentIndex = intent.getIntExtra("index", 0)
    }

    /**
     * No bounds check is needed here because the buttons that call this are only wired when the
     * list is non-empty.
     */
    private fun getCurrentImageUrl(): String = imageUrls[binding.vpWallpaper.currentItem].originalUrl

    private fun setupViewPager() {
        // With an empty list this returns before the adapter and click listeners are set, so the
        // close, apply and download buttons do nothing.
        if (imageUrls.isEmpty()) {
            toast(getString(R.string.wpa_no_wallpapers))
            return
        }
        // Each page builds its own ApplyWallpaperFragment from the entry at that position.
        binding.vpWallpaper.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = imageUrls.size
            override fun createFragment(position: Int): Fragment =
                ApplyWallpaperFragment.newInstance(imageUrls[position])
        }
        // 设置当前页
        binding.vpWallpaper.setCurrentItem(currentIndex, false)
        // 关闭按钮
        binding.ivClose.setDebouncedClickListener {
            onBackPressed()
        }
        // 应用按钮
        binding.tvApply.setDebouncedClickListener {
            showSetWallpaperModeDialog()
        }
        // 保存图片按钮
        binding.ivDownload.setDebouncedClickListener {
            saveWallpaper()
        }
    }

    /**
     * 检查存储权限
     * @return 如果已授予权限或不需要权限返回true，否则返回false并请求权限
     */
    private fun checkStoragePermission(): Boolean {
        // Q is API 29. From there on this returns true without checking or requesting anything.
        return when {
            // Android 10及以上版本不需要存储权限
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                true
            }
            // Android 10以下需要读写权限
            else -> {
                // 检查读写权限
                val readPermissionGranted = ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

                val writePermissionGranted = ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

                // Both permissions must be granted. If either is missing, both are requested and
                // false is returned, and the save resumes from the launcher callback.
                if (readPermissionGranted && writePermissionGranted) {
                    true
                } else {
                    // 请求权限
                    permissionLauncher.launch(
                            arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                    )
                    false
                }
            }
        }
    }

    /**
     * 保存壁纸
     */
    private fun saveWallpaper() {
        // false means a permission request is showing, so nothing is saved on this click.
        if (checkStoragePermission()) {
            // 执行下载逻辑
            lifecycleScope.launch(Dispatchers.Main) {
                // Not cancelable, so the dialog stays up until hideLoading runs after the IO block
                // returns.
                showLoading(cancelable = false)
                withContext(Dispatchers.IO) {
                    val imageUrl = getCurrentImageUrl()
                    // The millisecond timestamp gives each save a different name, unless two saves
                    // happen in the same millisecond.
                    val displayName = "wallpaper_${System.currentTimeMillis()}"

                    // 保存图片
                    val uri = saveImageFromUri(imageUrl, displayName)

                    if (uri != null) {
                        ToastUtil.showShort(getString(R.string.wpa_save_wallpaper_success))
                    } else {
                        ToastUtil.showShort(getString(R.string.wpa_save_wallpaper_failure))
                    }
                }
                hideLoading()
            }

        }
    }

    /**
     * 实际触发设置壁纸的逻辑
     * @param setMode 设置模式，Android 7.0 以下为 null
     */
    private fun applyWallpaperReal(setMode: WallpaperTarget? = null) {
        // 实现设置壁纸功能
        lifecycleScope.launch(Dispatchers.Main) {
            binding.pb.visibility = View.VISIBLE
            // If the bitmap is null, success stays false, so a failed download and a failed set
            // both show the same failure toast.
            val bitmap = getCurrentImageUrl().getBitmapFromUrl()
            var success = false
            if (bitmap != null) {
                success = setWallpaper(AppHolder.context, bitmap, setMode)
            }
            // The progress bar stays visible from before the bitmap fetch until the result is
            // known.
            binding.pb.visibility = View.GONE
            ToastUtil.showShort(
                if (success) getString(R.string.wpa_apply_wallpaper_success)
                else getString(R.string.wpa_apply_wallpaper_failure)
            )
        }
    }

    /**
     * 显示设置壁纸模式选择弹窗
     */
    private fun showSetWallpaperModeDialog() {
        // N is API 24. Only from there is the user offered a mode choice, and the chosen
        // WallpaperTarget is forwarded to applyWallpaperReal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val dialog = SetWallpaperModeDialog()
            dialog.setOnModeSelected { setMode ->
                applyWallpaperReal(setMode)
            }
            dialog.show(supportFragmentManager, "setWallpaperModeHint")
        } else {
            // Android 7.0 以下直接设置壁纸
            applyWallpaperReal(null)
        }
    }

}
