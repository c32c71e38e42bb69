/*
 * Casts the episodes of one video to a DLNA renderer and lets the user control playback there. The
 * caller starts it through the companion with the episode list, the start index, the phone's
 * playback position and a route id. In order, it reads those extras, binds the views, opens the
 * device picker and binds the UPnP service, whose connection hands the Cling service to the shared
 * DlnaManager. Picking a device asks VideoDetailVM for the episode's playable URL and hands that
 * URL to the Token player manager. After that, a periodic task polls the position and transport
 * state. Play, pause, seek and exit all branch on the state codes that playerManager reports.
 */
package com.welmerel.cartoon.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.activity.viewModels
import app.config2.buildApiResponseObserver
import app.timer.PeriodicTimer
import com.valberex.dlna.service.ClingUpnpService
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.welmerel.cartoon.databinding.ActivityScreenCastBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.ui.fragment.video.DlnaDeviceFragment
import com.welmerel.cartoon.vm.VideoDetailVM
import app.timer.RequestCallback
import control.Token
import devices.DeviceRegistry
import app.model.ValueSource
import app.avtransport.AvTransportSubscriber
import app.avtransport.listener.ItemListener
import dlna.DlnaManager
import app.ui.ToastUtil
import app.util2.Logger
import app.util2.loadUrl
import app.util2.setDebouncedClickListener
import java.util.TimerTask

class ScreenCastActivity : BaseViewBindingThemeActivity<ActivityScreenCastBinding>() {

    companion object {
        /**
         * The extra keys written here must match the ones readIntentExtras reads back.
         */
        fun start(
            context: Context,
            videoName: String,
            videoCover: String,
            dlnaVideos: ArrayList<DlnaVideo>,
            currentPlayIndex: Int,
            currentPlayProgress: Int,
            currentSourceRouteId: Int
        ) {
            val intent = Intent(context, ScreenCastActivity::class.java)
            intent.putExtra("videoName", videoName)
            intent.putExtra("videoCover", videoCover)
            intent.putParcelableArrayListExtra("dlnaVideos", dlnaVideos)
            intent.putExtra("currentPlayIndex", currentPlayIndex)
            intent.putExtra("currentPlayProgress", currentPlayProgress)
            intent.putExtra("currentSourceRouteId", currentSourceRouteId)
            context.startActivity(intent)
        }
    }

    private lateinit var mVideoName: String
    private lateinit var mVideoCover: String

    /**
     * Every playback command and state query goes through this object, and its integer state
     * chooses what the play button, seek and exit do.
     */
    private val playerManager = Token()

    /**
     * Polling timer; it is replaced on every successful play or send and stopped on exit, on stop,
     * and in onDestroy.
     */
    private var exitTimer: PeriodicTimer? = null

    private val dlnaManager = DlnaManager.getInstance()
    private val deviceBrowseListener = RequestCallback()
    /**
     * Assigned only in readIntentExtras, which must run before anything reads the list.
     */
    private lateinit var mDlnaVideos: List<DlnaVideo>
    private var currentPlayIndex: Int = 0
    /**
     * The phone's position in ms, used once after the first successful send and then cleared.
     */
    private var currentPlayProgress: Int = 0
    private var currentSourceRouteId: Int = 0
    private val videoDetailVM by viewModels<VideoDetailVM>()

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast assumes the binder came from ClingUpnpService and would throw a
            // ClassCastException otherwise.
            val binder = service as ClingUpnpService.LocalBinder
            val clingService = binder.service
            dlnaManager.setService(clingService)
            dlnaManager.setSubscriber(AvTransportSubscriber())

            // The browse listener is attached before start() so the listener is in place when the
            // manager starts.
            dlnaManager.registry.addListener(deviceBrowseListener)
            dlnaManager.start()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            DlnaManager.getInstance().setService(null)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityScreenCastBinding {
        return ActivityScreenCastBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // readIntentExtras must come first because bindViews reads the lateinit fields it assigns.
        readIntentExtras()
        bindViews()
        showDlnaDeviceDialog()
        bindDlnaService()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelExitTimer()
        // unbindService throws if the connection was never registered, and the catch keeps that
        // from escaping onDestroy.
        try {
            unbindService(serviceConnection)
            DlnaManager.getInstance().release()
            DeviceRegistry.getInstance().release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindDlnaService() {
        val intent = Intent(this@ScreenCastActivity, ClingUpnpService::class.java)
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    private fun readIntentExtras() {
        mVideoName = intent.getStringExtra("videoName") ?: ""
        mVideoCover = intent.getStringExtra("videoCover") ?: ""
        // A missing list throws here, so callers must go through start().
        mDlnaVideos = intent.getParcelableArrayListExtra<DlnaVideo>("dlnaVideos")!!
        currentPlayIndex = intent.getIntExtra("currentPlayIndex", 0)
        currentPlayProgress = intent.getIntExtra("currentPlayProgress", 0)
        currentSourceRouteId = intent.getIntExtra("currentSourceRouteId", 0)
    }

    private fun bindViews() {
        with(binding) {
            ivVideoCover.loadUrl(mVideoCover, placeholder = R.drawable.ic_placeholder_vertical)
            tvVideoName.text = mVideoName
            // currentPlayIndex must be a valid index into mDlnaVideos, or this line and the later
            // episode requests throw.
            tvAnthologyName.text = mDlnaVideos[currentPlayIndex].anthologyName
            clExit.setDebouncedClickListener { handleBackPress() }

            clSelectDevice.setDebouncedClickListener {
                showDlnaDeviceDialog()
            }

            playControl.setDebouncedClickListener { togglePlay() }

            sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // The bar's value is sent to the renderer only when the drag ends, so
                    // intermediate positions produce no commands.
                    seekTo(seekBar?.progress ?: 0)
                }
            })
        }

        deviceBrowseListener.setListener(DlnaDeviceListener())
    }

    /**
     * Outside state 1, the activity just closes; state 1 asks whether to keep the renderer
     * playing.
     */
    private fun handleBackPress() {
        // 1: the renderer is playing
        if (1 == playerManager.getState()) {
            val title = getString(R.string.screencast_exit_hint)
            val confirm = getString(R.string.screencast_exit_with_play_on)
            val cancel = getString(R.string.screencast_exit_with_stop)
            val dialog = ConfirmCancelDialog.create(
                title = title, content = "", confirmTxt = confirm, cancelTxt = cancel, dialogCancelable = true
            )
            // Confirm leaves playback running on the renderer; cancel goes through stopCasting,
            // which stops it first.
            dialog.setOnConfirmAction {
                finish()
            }

            dialog.setOnCancelAction {
                stopCasting()
            }

            dialog.show(supportFragmentManager, "showExitHint")
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    private fun showDlnaDeviceDialog() {
        val selectDlnaDeviceDialog = DlnaDeviceFragment.newInstance()
        selectDlnaDeviceDialog.setOnSelectListener {
            // The chosen device becomes the shared target before the current episode is resolved
            // and sent to it.
            DlnaManager.getInstance().setDevice(it)
            binding.tvCurrentDlnaDevice.text = it.device.details.friendlyName
            requestVideoAnthology(mDlnaVideos[currentPlayIndex])
        }
        selectDlnaDeviceDialog.show(supportFragmentManager, "selectDlnaDeviceDialog")
    }

    private fun stopCasting() {
        playerManager.stop(null)
        cancelExitTimer()
        finish()
    }

    private fun cancelExitTimer() {
        exitTimer?.stop()
    }

    private fun startExitTimer() {
        exitTimer?.stop()
        // Any previous timer is stopped first, so repeated play or send calls keep a single
        // polling task.
        exitTimer = PeriodicTimer(2000, object : TimerTask() {
            override fun run() {
                playerManager.queryPosition { position ->
                    runOnUiThread { binding.sbProgress.progress = position }
                }
                playerManager.queryTransportState { state ->
                    if (3 == state) {
                        scheduleAutoHide()
                    }
                }
            }
        })
        exitTimer!!.start()
    }

    private fun scheduleAutoHide() {
        // 3: playback stopped on the renderer, so polling is no longer needed
        binding.playControl.postDelayed({
            // Re-reading the state after the 10000 ms delay keeps polling alive if playback
            // restarted meanwhile.
            if (3 == playerManager.getState()) {
                cancelExitTimer()
            }
        }, 10000)
    }

    private fun togglePlay() {
        when (playerManager.getState()) {
            1 -> {
                pause()
            }

            // 3 and 5: nothing is playing on the renderer, so the current episode is sent again
            3, 5 -> {
                // Without a selected device, the user gets a toast and nothing is sent.
                if (isDeviceSelected()) {
                    requestVideoAnthology(mDlnaVideos[currentPlayIndex])
                }
            }

            else -> play()
        }
    }

    /**
     * The value is a position in the units the renderer seeks in, not a length; show passes
     * seconds.
     */
    private fun seekTo(duration: Int) {
        playerManager.seek(duration, object : ItemListener<Any> {
            override fun onAdded(response: ValueSource<Any>?) {
                Logger.instance.logInfo("ScreenCastActivity", "seek succ")
                // A seek that succeeds while the state is 2 is followed by play(), so the renderer
                // continues from the new point.
                if (2 == playerManager.getState()) {
                    play()
                }
            }

            override fun onRemoved(response: ValueSource<Any>?) {
                Logger.instance.logInfo("ScreenCastActivity", "seek fail")
            }
        })
    }

    private fun isDeviceSelected(): Boolean {
        // The toast tells the user why the command was ignored.
        if (dlnaManager.getDevice() == null) {
            ToastUtil.showShort(getString(R.string.screencast_please_select_dlna_device_first))
            return false
        }
        return true
    }

    private fun requestVideoAnthology(dlnaVideo: DlnaVideo) {
        showLoading()
        // The LiveData is observed with this activity as owner, so results stop arriving once it
        // is destroyed.
        videoDetailVM.requestValidVideoModel(
            videoId = dlnaVideo.videoId,
            anthology = dlnaVideo.anthologyPos,
            routeId = currentSourceRouteId
        ).observe(this, buildApiResponseObserver<VideoAnthologyItem> {
            // The loading indicator is hidden through onComplete, so it is cleared whether the
            // request succeeds or fails.
            onComplete { hideLoading() }
            onFailure { msg: String -> ToastUtil.showShort(msg) }
            onError { e: Throwable -> e.printStackTrace() }
            // A null model still reaches show(), with an empty URL.
            onSuccess { _, _, model ->
                show(model?.getUrl() ?: "")
            }
        })
    }

    private fun show(url: String) {
        // A successful send updates the UI, subscribes the activity through DlnaManager, starts
        // polling and applies the pending resume position.
        playerManager.setMediaUri(url, object : ItemListener<Any> {
            override fun onAdded(response: ValueSource<Any>?) {
                Logger.instance.logInfo("ScreenCastActivity", "playNew succ")
                runOnUiThread {
                    ToastUtil.showShort(getString(R.string.screencast_send_video_url_successful))
                    binding.playControl.setPlayingState()
                }
                DlnaManager.getInstance().subscribeControl(this@ScreenCastActivity)
                DlnaManager.getInstance().subscribeService(this@ScreenCastActivity)
                startExitTimer()
                // The TV takes the episode up where the phone left it; the position handed over is in ms.
                if (currentPlayProgress > 0) {
                    // Example: a phone position of 95000 ms becomes seekTo(95). The field is then
                    // zeroed, so later sends of any episode start without a seek.
                    seekTo(currentPlayProgress / 1000)
                    currentPlayProgress = 0
                }
            }

            override fun onRemoved(response: ValueSource<Any>?) {
                Logger.instance.logInfo("ScreenCastActivity", "playNew fail")
            }
        })
    }

    private fun play() {
        // Polling restarts after each successful play, because pausing does not restart it and
        // stopCasting cancels it.
        playerManager.play(object : ItemListener<Any> {
            override fun onAdded(response: ValueSource<Any>?) {
                Logger.instance.logInfo("ScreenCastActivity", "play succ")
                runOnUiThread {
                    binding.playControl.setPlayingState()
                }
                startExitTimer()
            }

            override fun onRemoved(response: ValueSource<Any>?) {
                Logger.instance.logInfo("ScreenCastActivity", "play fail")
            }
        })
    }

    private fun pause() {
        playerManager.pause(object : ItemListener<Any> {
            override fun onAdded(response: ValueSource<Any>?) {
                Logger.instance.logInfo("ScreenCastActivity", "pause succ")
                // Only the button state changes here; the polling timer keeps running while
                // paused.
                runOnUiThread { binding.playControl.setPausedState() }
            }

            override fun onRemoved(response: ValueSource<Any>?) {
                Logger.instance.logInfo("ScreenCastActivity", "pause fail")
            }
        })
    }
}
