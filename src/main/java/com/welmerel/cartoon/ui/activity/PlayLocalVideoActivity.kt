/*
 * Plays a video's downloaded episodes from local files in one player, with a list of episodes
 * beside it. Launcher.start puts videoId, anthologyPosition and sourceId into the intent. initView
 * first builds the player controller and attaches the list, then loadData queries the items, fills
 * the list and starts the matching episode. Both list taps and the initial load go through
 * playItem, and the lifecycle callbacks pause or release the player.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.valberex.dkplayer.component.CustomPlaySpeedView
import com.valberex.dkplayer.component.CustomTitleView
import com.valberex.dkplayer.component.CustomVodControlView
import com.welmerel.cartoon.databinding.ActivityPlayLocalVideoBinding
import com.welmerel.cartoon.ui.adapter.download.LocalVideoAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.xh.videodownload.db.VideoItem
import download.VideoDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView

class PlayLocalVideoActivity : BaseViewBindingThemeActivity<ActivityPlayLocalVideoBinding>() {

    /**
     * Created at construction, but taps can only reach playItem after setupPlayer has attached
     * this adapter to the list.
     */
    private val adapter = LocalVideoAdapter { videoItem, position -> playItem(videoItem, position) }

    private fun playItem(videoItem: VideoItem, position: Int)
    {
        binding.videoPlayer.apply {
            // Releasing first stops the previous file before the player is given a new path.
            release()
            setUrl(videoItem.filePath)
            start()

            // 更新控制器的标题
            customTitleView.setTitle(videoItem.anthologyName)

            // The position must index the same list held in adapter.data, or the wrong row is
            // highlighted.
            adapter.setSelectedPosition(position)
        }
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Missing extras fall back to "" and -1. Unless some item stores -1 for both
            // positions, nothing matches, so the list still shows but nothing plays.
            val videoId = intent.getStringExtra("videoId") ?: ""
            val anthologyPosition = intent.getIntExtra("anthologyPosition", -1)
            val sourceId = intent.getIntExtra("sourceId", -1)

            val videoItems = withContext(Dispatchers.IO) {
                // The query runs on the IO dispatcher, and only items whose downloadState equals 1
                // are kept.
                VideoDownloadManager.queryVideoItems(videoId).filter { it.downloadState == 1 }
            }
            adapter.data = videoItems
            // 找到下标并切换
            val index = videoItems.indexOfFirst { it.anthologyPosition == anthologyPosition && it.sourceId == sourceId }
            if (index == -1)
                return@launch
            playItem(videoItems[index], index)
        }
    }

    private fun setupPlayer()
    {
        val context: Context = binding.videoPlayer.context

        // 1. 实例化整体控制器
        val controller = StandardVideoController(this)

        // 2. 创建各个功能组件
        val completeView = CompleteView(this)


        // 创建错误视图
        val errorView = ErrorView(this)

        // 创建准备就绪视图（封面+相应loading）
        val prepareView = PrepareView(this)

        prepareView.setClickStart()

        // 创建标题栏视图
        customTitleView = CustomTitleView(this)

        // The speed view and the control view point at each other through lateinit fields. Both
        // are assigned before any listener can fire, so a chosen speed's speedDesc becomes the
        // control view's speed title.
        customPlaySpeedView = CustomPlaySpeedView(this).apply { setOnPlaySpeedSwitchListener { customVodControlView.setPlaySpeedTitle(it.speedDesc) } }

        // Tapping the speed control in this view opens the speed picker.
        customVodControlView = CustomVodControlView(context).apply { setListener { customPlaySpeedView.show() } }

        // 3. 将创建好的组件按顺序添加到控制器中
        controller.addControlComponent(completeView, errorView, prepareView, customTitleView,)
        controller.addControlComponent(customPlaySpeedView)
        controller.addControlComponent(customVodControlView)

        // 添加手势控制。如果想让播放器拥有调节亮度、音量，快进、快退的功能，则需要手动添加手势控制组件
        // 如果不需要手势控制，则无需添加。
        controller.addControlComponent(GestureView(context), )

        // 允许拖动调节播放进度
        controller.setCanChangePosition(true)

        // 4. 将控制器设置给PlayerView
        binding.videoPlayer.setVideoController(controller)

        // 5. 设置列表
        binding.localVideoList.setAdapter(adapter)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityPlayLocalVideoBinding {
        return ActivityPlayLocalVideoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // This must run before loadData, because playItem uses customTitleView and the controller
        // set up here.
        setupPlayer()

        loadData()
    }

    // 从页面返回事件，让播放器处理，如果没处理掉，再做自己的事
    override fun onBackPressed()
    {
        // The activity's default back handling runs only when the player reports it did not handle
        // the press.
        if (!binding.videoPlayer.onBackPressed())
            super.onBackPressed()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Releasing here frees the player even when onPause did not release it.
        binding.videoPlayer.release()
    }

    // 保存暂停前状态
    private var wasPlaying = false
    override fun onPause()
    {
        super.onPause()
        // The state is read before pause() because pausing changes it.
        wasPlaying = binding.videoPlayer.currentPlayState == 4
        binding.videoPlayer.pause()

        // 状态为 1 时直接释放播放器
        if (binding.videoPlayer.currentPlayState == 1)
        {
            binding.videoPlayer.release()
        }
    }
    override fun onResume()
    {
        super.onResume()
        if (wasPlaying) {
            return
        }
        binding.videoPlayer.resume()
    }

    // 其他-调速度
    private lateinit var customPlaySpeedView: CustomPlaySpeedView
    lateinit var customVodControlView: CustomVodControlView
    private lateinit var customTitleView: CustomTitleView

    companion object Launcher {
        /**
         * These keys must match the ones read in loadData.
         */
        fun start(context: Context, videoId: String, anthologyPosition: Int, sourceId: Int) {
            val intent = Intent(context, PlayLocalVideoActivity::class.java).apply {
                putExtra("videoId", videoId)
                putExtra("anthologyPosition", anthologyPosition)
                putExtra("sourceId", sourceId)
            }
            context.startActivity(intent)
        }
    }
}
