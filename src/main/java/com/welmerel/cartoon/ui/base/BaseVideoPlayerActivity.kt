/*
 * Base for video player screens: it picks full-screen day and night themes, keeps the status bar
 * black in both modes, keeps the screen on and passes activity lifecycle events to playerView.
 * onPause records whether playback was already paused, and onResume uses that to decide whether to
 * resume the player. onDestroy releases the player and resets it unless it is in float mode. Most
 * player callbacks only log; onPlayProgress tracks the last second it saw and calls
 * reportMinuteReached at each whole minute for subclasses to override.
 */
package com.welmerel.cartoon.ui.base

import app.util2.Logger
import app.util2.setSystemBarsColor
import ui.statusbar.SystemBarUtils

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

import com.zaldaria.cartoon.R
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.SimpleSourceRouteModel

/**
 * 视频播放器页基类
 *
 * 提供视频播放器所需的通用配置和功能：
 * - 沉浸式状态栏
 * - 播放器回调实现
 * - 日志输出
 *
 * 子类需提供 playerView。
 */
abstract class BaseVideoPlayerActivity<T : ViewBinding> : BaseViewBindingThemeActivity<T>(), 
    SuperPlayerView.OnSuperPlayerViewCallback {

    companion object {
        private const val TAG = "VideoPlayer"
    }

    /**
     * Last playTime handled by onPlayProgress; -1 means none yet, so a first progress of 0 is
     * treated as new and reports minute 0.
     */
    private var lastPlayPosition = -1L
    /**
     * True when the player was already in PAUSE at onPause, so onResume does not restart playback
     * the user had paused.
     */
    private var pausedBeforeStop = false

    /**
     * Read in onResume, onPause, onDestroy and onBackPressed, so the subclass must have it ready
     * by the first onResume.
     */
    abstract val playerView: SuperPlayerView

    // ========== 主题配置 ==========

    override fun getDayThemeRes(): Int = R.style.CtAppTheme_FullScreen

    override fun getNightThemeRes(): Int = R.style.CtAppTheme_Night_FullScreen

    // ========== 状态栏配置 ==========

    /**
     * 应用夜间模式状态栏（视频页特殊处理：保持黑色）
     */
    override fun applyNightStatusBar() {
        // Both modes use the same black immersive color; only the system bars color and its light
        // flag differ between day and night.
        SystemBarUtils.immersiveColorRes(this, R.color.ct_black, false)
        setSystemBarsColor(R.color.ct_n900, false)
    }

    /**
     * 应用白天模式状态栏（视频页特殊处理：保持黑色）
     */
    override fun applyDayStatusBar() {
        SystemBarUtils.immersiveColorRes(this, R.color.ct_black, false)
        setSystemBarsColor(R.color.ct_n50, true)
    }

    // ========== 生命周期 ==========

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // Resumes only a player that has reached PLAYING or PAUSE, is not showing the VIP view,
        // and was not user-paused. For example, if the user pauses, leaves and returns,
        // pausedBeforeStop is true and the player stays paused.
        if ((playerView.playerState == SuperPlayerDef.PlayerState.PLAYING ||
            playerView.playerState == SuperPlayerDef.PlayerState.PAUSE) &&
            !playerView.isShowingVipView && !pausedBeforeStop
        ) {
            playerView.onResume()
        }
        if (playerView.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            // Re-applied on every resume so the navigation and status bars stay hidden while the
            // player is in fullscreen mode.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        // Clears the flag that onPause sets to true.
        playerView.setNeedToPause(false)
    }

    override fun onPause() {
        super.onPause()
        // 记录进入后台前是否已暂停，onResume 时据此决定是否恢复播放
        pausedBeforeStop = playerView.playerState == SuperPlayerDef.PlayerState.PAUSE
        playerView.onPause()
        playerView.setNeedToPause(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        playerView.release()
        // In FLOAT mode the player is released but not reset.
        if (playerView.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            playerView.resetPlayer()
        }
    }

    override fun onBackPressed() {
        // The player gets Back first; the activity handles it only when dispatchBackPressed
        // returns false.
        if (playerView.dispatchBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    // ========== OnSuperPlayerViewCallback 接口实现 ==========

    override fun onStartFullScreenPlay() {
        // 进入全屏播放
    }

    override fun onStopFullScreenPlay() {
        // 退出全屏播放
    }

    override fun onClickSmallReturnBtn() {
        // Goes through onBackPressed, so the player still gets the first chance to consume the
        // press.
        onBackPressed()
    }

    override fun onClickNotOpenVip() {
        // VIP 视频，点击了不开通 VIP
        Logger.logDebug(TAG, "点击了不开通Vip按钮")
    }

    override fun onClickOpenVip() {
        // VIP 视频，点击了开通 VIP
        Logger.logDebug(TAG, "点击了开通Vip按钮")
    }

    override fun onPlayPrepare() {
        // 准备播放
        Logger.logDebug(TAG, "准备播放")
        // Reset for each new playback so its progress starts fresh, and a playTime of 0 reports
        // minute 0 again.
        lastPlayPosition = -1L
    }

    override fun onPlayEnd(playTime: Long) {
        // 结束播放
        Logger.logDebug(TAG, "结束播放:$playTime")
    }

    override fun onPlayLoading(loadingTime: Long) {
        // 加载中
        Logger.logDebug(TAG, "加载中:$loadingTime")
    }

    override fun onPlayPause(pauseTime: Long) {
        // 暂停播放
        Logger.logDebug(TAG, "暂停播放:$pauseTime")
    }

    override fun onPlayProgress(playTime: Long, duration: Long) {
        // 播放进度：playTime=当前进度(s)，duration=总时长(s)
        Logger.logDebug(TAG, "播放进度：$playTime ,总时长：$duration")
        // Skips repeated callbacks for the same second. For example, 119, 120, 120, 121 calls
        // reportMinuteReached(2) once.
        if (playTime != lastPlayPosition) {
            lastPlayPosition = playTime
            val secondsPerMinute = 60L
            val currentMinute = (playTime / secondsPerMinute)
            // Only exact multiples of 60 trigger. A jump from 59 straight to 61 reports no minute
            // 1, and playTime 0 reports minute 0.
            if (playTime % secondsPerMinute == 0L) {
                reportMinuteReached(currentMinute.toInt())
            }
        }
    }

    override fun onPlaying(loadingTime: Long) {
        // 播放中
        Logger.logDebug(TAG, "播放中:$loadingTime")
    }

    override fun onError(code: Int, message: String) {
        // 播放失败
        Logger.logDebug(TAG, "播放失败")
    }

    override fun onSendDanmuku(content: String, type: Int, color: String) {
        // 发送弹幕的回调：content=弹幕文字内容
        Logger.logDebug(TAG, "发送弹幕：$content")
    }

    override fun onDanmukuToggle(mOpenDanmaku: Boolean) {
        // 弹幕开关状态变换回调
        Logger.logDebug(TAG, "弹幕 ${if (mOpenDanmaku) "开启" else "关闭"}")
    }

    override fun onScreenCast() {
        // 投屏
        Logger.logDebug(TAG, "点击了投屏")
    }

    /**
     * Empty body, so the callback passed in is never invoked unless a subclass overrides this.
     */
    override fun acquireValidVideoModel(errType: Int, callback: SuperPlayerView.OnAcquireValidVideoModelCallback) {
        // 默认不处理
    }

    override fun onSourceRouteChange(model: SimpleSourceRouteModel) {
        // 路线切换
        Logger.logDebug(TAG, "切换到线路${model.name}")
    }

    /**
     * 播放到整分钟时回调，默认仅记录日志
     *
     * @param minutes 已播放的分钟数
     */
    open fun reportMinuteReached(minutes: Int) {
        // Called from onPlayProgress with playTime / 60. Subclasses override this to act on minute
        // marks.
        Logger.logDebug(TAG, "到达第 $minutes 分钟")
    }
}
