/*
 * Shows an app-update prompt built from an update text, a download URL and an update mode, all
 * passed through fragment arguments by newInstance. updateModeOf compares the installed version
 * code with the server's VersionUpdate to pick the mode, or returns null when no update is needed.
 * On display, initView reads the arguments before wiring the views, so the dialog must be created
 * through newInstance. Tapping update builds an AppUpdater and starts the download; in mandatory
 * mode the dialog stays open and shows download status through a callback, while notify mode
 * dismisses it at once.
 */
package com.welmerel.cartoon.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.config3.AppHolder
import com.zaldaria.cartoon.R
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.UpdateCallback
import com.king.app.updater.http.OkHttpManager
import com.welmerel.cartoon.data.http.common.VersionUpdate
import com.welmerel.cartoon.databinding.DialogAppUpdateBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingDialogFragment
import java.io.File

class AppUpdateDialog: BaseViewBindingDialogFragment<DialogAppUpdateBinding>(R.layout.dialog_app_update) {

    //app 更新模式
    enum class UpdateMode{
        /**
         * 强制更新
         */
        MODE_MANDATORY,

        /**
         * 提醒用户更新
         */
        MODE_NOTIFY
    }

    companion object {
        fun newInstance(
            updateInfo: String, updateUrl: String, updateMode: UpdateMode
        ): AppUpdateDialog {
            val dialog = AppUpdateDialog()
            val bundle = Bundle()
            bundle.putString("appUpdateInfo", updateInfo)
            bundle.putString("appUpdateUrl", updateUrl)
            bundle.putSerializable("appUpdateMode", updateMode)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Mandatory wins unless the server allows optional updates and the installed code is
         * strictly above mustVersionCode: installed 5, latest 8, must 3 gives MODE_NOTIFY;
         * installed 3 with must 3 gives MODE_MANDATORY; installed 8 or higher gives null.
         */
        fun updateModeOf(info: VersionUpdate): UpdateMode? {
            return if (AppHolder.versionCode < info.versionCode){
                if(!info.isMandatoryMode&&AppHolder.versionCode> info.mustVersionCode){
                    UpdateMode.MODE_NOTIFY
                }else{
                    UpdateMode.MODE_MANDATORY
                }
            }else{
               null
            }
        }
    }

    /**
     * Non-null while a download started by this dialog is running; in mandatory mode the callback
     * clears it on error or finish, so another tap can retry.
     */
    private var updater: AppUpdater? = null
    private lateinit var appUpdateInfo: String
    private lateinit var appUpdateUrl: String
    private lateinit var appUpdateMode: UpdateMode

    override fun inflateBinding(view: View) = DialogAppUpdateBinding.bind(view)

    override fun initView(bundle: Bundle?) {
        // Back presses and outside taps cannot close it, so in mandatory mode no path leads out of
        // the dialog.
        isCancelable = false
        readArguments()
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

    private fun readArguments(){
        // Missing arguments throw here; only newInstance sets these keys.
        appUpdateInfo = requireArguments().getString("appUpdateInfo")!!
        appUpdateUrl = requireArguments().getString("appUpdateUrl")!!
        appUpdateMode = requireArguments().getSerializable("appUpdateMode") as UpdateMode
    }

    private fun setupViews(){
        binding.updateInfoText.text = appUpdateInfo
        binding.tvUpdateLate.visibility = if(appUpdateMode== UpdateMode.MODE_NOTIFY) View.VISIBLE else View.GONE
        binding.tvUpdateLate.setOnClickListener { onLaterClick(it) }
        binding.updateImmediateText.setOnClickListener { onUpdateClick(it) }
    }

    private fun onUpdateClick(v: View){
        // Guards against starting a second download while one is still running.
        if(updater==null){
            setupUpdater()
        }

        if(appUpdateMode== UpdateMode.MODE_NOTIFY){
            dismissAllowingStateLoss()
        }

    }

    private fun onLaterClick(v: View){
        dismissAllowingStateLoss()
    }

    private fun setupUpdater(){
        val updater = AppUpdater.Builder()
            .setUrl(appUpdateUrl)
            .setFilename(resources.getString(R.string.app_name)+".apk")
            .build(requireContext())
            .setHttpManager(OkHttpManager.getInstance())

        // Only the mandatory mode reports progress, since the notify mode dismisses the dialog
        // right after the download starts.
        if(appUpdateMode== UpdateMode.MODE_MANDATORY){
            updater.setUpdateCallback(object: UpdateCallback {
                //下载回调
                override fun onDownloading(isDownloading: Boolean) {}

                //下载失败
                override fun onError(e: Exception) {
                    this@AppUpdateDialog.updater = null
                    binding.updateImmediateText.text = "下载失败"
                }

                //下载已取消
                override fun onCancel() { }

                //下载完成
                override fun onFinish(file: File) {
                    this@AppUpdateDialog.updater = null
                    binding.updateImmediateText.text = "下载完成"
                }

                //下载进度
                @SuppressLint("SetTextI18n")
                override fun onProgress(progress: Long, total: Long, isChange: Boolean) {
                    // Percentage from bytes, e.g. 512 of 2048 gives 25%.
                    val text = "下载进度：${(progress.toDouble()/total*100).toInt()}%"
                    binding.updateImmediateText.text = text
                }

                //下载开始
                override fun onStart(url: String?) {
                    binding.updateImmediateText.text = "下载准备中"
                }
            })
        }

        updater.start()
        this.updater = updater
    }
}
