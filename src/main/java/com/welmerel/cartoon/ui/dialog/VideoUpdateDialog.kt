/*
 * Shows an update notice for one video as a dialog fragment, built from a VideoUpdateInfo that
 * newInstance stores in the arguments and initView reads back under the same key. initView fills a
 * three-line text and wires a checkbox and a button. The checkbox writes or clears a timestamp in
 * AppSettings, which isUpdateReminderExpired compares against a seven-day window. The button
 * dismisses the dialog and opens the video detail screen.
 */
package com.welmerel.cartoon.ui.dialog

import app.prefs.AppSettings
import app.analytics2.PageSource

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.VideoUpdateInfo
import com.welmerel.cartoon.databinding.DialogVideoUpdateBinding
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.base.BaseViewBindingDialogFragment

/**
 * 更新的视频弹窗
 */
class VideoUpdateDialog : BaseViewBindingDialogFragment<DialogVideoUpdateBinding>(
    R.layout.dialog_video_update
) {

    /**
     * Assigned only in initView, so reading it earlier throws.
     */
    lateinit var videoUpdateInfo: VideoUpdateInfo

    companion object {
        /**
         * 获取该类型的实例
         */
        fun newInstance(videoUpdateInfo: VideoUpdateInfo) = VideoUpdateDialog().apply {
            arguments = Bundle().apply {
                // This key must match the one read in initView.
                putParcelable("VideoUpdateInfo", videoUpdateInfo)
            }
        }

        // 勾选后记录当前时间，取消勾选则清零
        private fun onNotifyCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                AppSettings.videoUpdateNoHintCheckTime = System.currentTimeMillis()
            } else {
                AppSettings.videoUpdateNoHintCheckTime = 0
            }
        }

        private fun openVideoDetail(videoUpdateDialog: VideoUpdateDialog, view: View) {
            // Allows state loss, so dismissing after the state is saved does not throw.
            videoUpdateDialog.dismissAllowingStateLoss()
            VideoDetailActivity.start(
                videoUpdateDialog.requireContext(),
                videoUpdateDialog.videoUpdateInfo.videoId,
                PageSource.HOME_VIDEO_UPDATE_DIALOG
            )
        }

        // 未记录时间或距上次记录已超过7天时返回 true
        fun isUpdateReminderExpired(): Boolean {
            val expiredReminder = AppSettings.videoUpdateNoHintCheckTime
            return if (0L == expiredReminder) {
                true
            } else {
                (System.currentTimeMillis() - expiredReminder > 7 * 24 * 60 * 60 * 1000)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    // 利用binding 初始化
    override fun initView(savedInstanceState: Bundle?) {
        // 获取更新视频的信息
        videoUpdateInfo = requireArguments().getParcelable("VideoUpdateInfo")!!
        binding.apply {
            // Joins the hint, the name and the progress as three lines.
            tvUpdateContent.text = StringBuilder().apply {
                append(videoUpdateInfo.videoUpdateHint).append('\n')
                append(videoUpdateInfo.videoName).append('\n')
                append(videoUpdateInfo.videoUpdateProgress)
            }.toString()
            cbNoHintInSevenDays.setOnCheckedChangeListener { buttonView, isChecked ->
                onNotifyCheckedChanged(
                    buttonView,
                    isChecked
                )
            }
            tvViewImmediate.setOnClickListener { v -> openVideoDetail(this@VideoUpdateDialog, v) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

    override fun inflateBinding(view: View): DialogVideoUpdateBinding {
        return DialogVideoUpdateBinding.bind(view)
    }
}
