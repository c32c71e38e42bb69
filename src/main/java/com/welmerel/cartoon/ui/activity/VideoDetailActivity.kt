/*
 * Shows one video's detail page: it loads the saved watch record and the video detail, builds the
 * player's episode list from the first source route, resumes from the saved episode and position,
 * and hosts intro and comment tabs. The player view calls back into the overrides here for
 * progress, errors, route changes, danmaku and screen casting, and these feed the view models or
 * the shared ViewHistory record. Episode choice is kept in step with the fragments over EventBus:
 * the activity posts the playing episode and listens for episodes picked in a fragment.
 * videoDetailInfo, currentSourceRoute and videoPlayList are always replaced together, in
 * bindVideoInfo or changeSourceRoute, because episode lookups binary-search both lists by
 * position.
 */
package com.welmerel.cartoon.ui.activity

import app.ad.RewardAdHelper
import app.analytics2.AnalyticsTracker
import app.analytics2.PageSource
import app.config.UserSession
import common.hideSoftInput
import app.prefs.PlayHistoryStore
import app.config.CommonConfigManager
import app.config.LoginGate
import app.config2.buildApiResponseObserver
import tracking.VideoPlayInfo
import app.ui.EmptyUtils
import app.ui.ToastUtil

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.event.ActivityVideoAnthologyChooseEvent
import com.welmerel.cartoon.data.event.FragmentVideoAnthologyChooseEvent
import com.welmerel.cartoon.data.event.VideoPlayAnthologyListChangeEvent
import com.welmerel.cartoon.data.http.common.CommonConfig
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo.VideoSourceRoute
import com.welmerel.cartoon.databinding.ActivityVideoDetailBinding
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.statistics.VideoPlayPageStatistics
import com.welmerel.cartoon.ui.base.BaseVideoPlayerActivity
import com.welmerel.cartoon.ui.dialog.BecomeVipHintDialog
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.ui.fragment.video.VideoCommentFragment
import com.welmerel.cartoon.ui.fragment.video.VideoIntroFragment
import com.welmerel.cartoon.vm.VideoDetailVM
import com.welmerel.cartoon.vm.ViewHistoryVM
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.SimpleSourceRouteModel
import com.tencent.liteav.demo.superplayer.ui.view.DanmukuInputDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoDetailActivity : BaseVideoPlayerActivity<ActivityVideoDetailBinding>() {

    companion object {

        /**
         * Only videoId and pinTopCommentId go into the intent, where initIntentData reads them
         * back. The source page is used only for the analytics call, which runs after the launch
         * request.
         */
        fun start(context: Context, videoId: String, from: PageSource, pinTopCommentId: Long = 0L) {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra("videoId", videoId)
            intent.putExtra("pinTopCommentId", pinTopCommentId)
            context.startActivity(intent)

            AnalyticsTracker.trackVideoDetailFrom(videoId, from.fromId, from.fromDesc)
        }
    }

    /**
     * Holds the running hint sequence so that a new prepare cancels the old one instead of running
     * two timers on the same text view.
     */
    private var showHintJob: Job? = null

    /**
     * Assigned only after bindVideoInfo has checked that the detail, its routes and its episodes
     * are present. changeSourceRoute swaps in a copy that keeps the detail and carries the new
     * episodes.
     */
    private lateinit var videoDetailInfo: VideoDetailInfo
    /**
     * Route whose episodes are in videoPlayList. It starts as the first route in routeList,
     * supplies the route id for every request, and switchToNextRoute looks it up with indexOf.
     */
    lateinit var currentSourceRoute: VideoSourceRoute

    private val videoDetailVM: VideoDetailVM by viewModels()

    private val viewHistoryVM: ViewHistoryVM by viewModels()

    /**
     * A single mutable record that is rewritten and inserted again on every change. initData
     * replaces it with the stored record and switchVideo resets it.
     */
    private var viewHistory = ViewHistory()

    lateinit var videoId: String
    /**
     * Order matches the player's playingIndex. The binary searches here assume videoAnthology
     * rises along the list.
     */
    private lateinit var videoPlayList: List<SuperPlayerModel>

    /**
     * 0 means no pinned comment; any other value is passed to the comment fragment and opens the
     * comment tab first.
     */
    private var pinTopCommentId: Long = 0L

    /**
     * Kept so that a repeated guest limit hit dismisses the earlier dialog before a new one is
     * shown.
     */
    private var toLoginDialog: ConfirmCancelDialog? = null

    private var watchVideoLimitOpen: Boolean

    private lateinit var videoPlayPageStatistics: VideoPlayPageStatistics

    /**
     * Read once when the activity is constructed; when no config is loaded yet, the watch limit
     * counts as open.
     */
    init {
        val config: CommonConfig? = CommonConfigManager.getConfig()
        watchVideoLimitOpen = config?.isWatchVideoLimitOpen ?: true
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityVideoDetailBinding {
        return ActivityVideoDetailBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: statistics must exist before initData, because bindVideoInfo calls report on
     * them, and videoId must be read from the intent before initData requests it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        setupStatistics()
        initIntentData()
        initData()
    }

    // State is deliberately not saved.
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {

    }

    override val playerView: SuperPlayerView
        get() = binding.cplayerView

    /**
     * Falls back to the first non-VIP route and reloads its episodes. If every route is VIP,
     * nothing happens.
     */
    override fun onClickNotOpenVip() {
        super.onClickNotOpenVip()

        videoDetailInfo.videoDetail!!.routeList.firstOrNull {
            !it.isVipRoute()
        }?.also {
            loadAnthologyList(it)
        }
    }

    /**
     * The replay runs only when the config enables VIP; otherwise the ad is shown and the callback
     * is skipped.
     */
    override fun onClickOpenVip() {
        super.onClickOpenVip()
        showRewardAd(CommonConfigManager.isVipEnabled) {
            replayCurrent()
        }
    }

    /**
     * Asks the server for a playable model for this episode on the current route. Failure and
     * thrown errors both end in onAcquireFail, so the player always gets an answer.
     */
    override fun acquireValidVideoModel(videoAnthology: Int, callback: SuperPlayerView.OnAcquireValidVideoModelCallback) {
        super.acquireValidVideoModel(videoAnthology, callback)

        videoDetailVM
            .requestValidVideoModel(videoId, videoAnthology, currentSourceRoute.routeId)
            .observe(this, buildApiResponseObserver {
                onSuccess { _, _, item ->
                    callback.onAcquireSuccess(toSuperPlayerModel(item!!))
                }
                onFailure { _, _ ->
                    callback.onAcquireFail()
                }
                onError { _: Throwable ->
                    callback.onAcquireFail()
                }
            })
    }

    /**
     * Returns an empty list when the detail has no data.
     */
    override fun acquireSourceRouteList(): List<SimpleSourceRouteModel> {
        return videoDetailInfo.videoDetail?.routeList?.map {
            SimpleSourceRouteModel(it.name, it.routeId, it.isVip, it.isDownload, it.routeCount)
        } ?: emptyList()
    }

    override fun acquireCurrentSourceRoute(): SimpleSourceRouteModel {
        return currentSourceRoute.run {
            SimpleSourceRouteModel(name, routeId, isVip, isDownload, routeCount)
        }
    }

    /**
     * Each minute milestone loads the danmaku for that minute of the playing episode.
     */
    override fun reportMinuteReached(minute: Int) {
        super.reportMinuteReached(minute)

        reportDanmuku(minute)
    }

    /**
     * The error is always reported first. With several routes, the player moves to the next one;
     * for example, with routes A and B, an error on A loads B, and a later error on B finds no
     * next route and shows the toast.
     */
    override fun onError(code: Int, message: String) {
        super.onError(code, message)

        reportError(code, message)

        if (videoDetailInfo.videoDetail!!.routeList.size > 1 && !isFinishing) {
            switchToNextRoute()
        } else {
            getString(R.string.vd_video_play_error).also {
                ToastUtil.showShort(it)
            }
        }
    }

    /**
     * Sending only happens for a logged-in user.
     */
    override fun onSendDanmuku(content: String, type: Int, color: String) {
        super.onSendDanmuku(content, type, color)

        LoginGate.runIfLoggedIn {
            sendDanmuku(content, type, color)
        }
    }

    /**
     * Keeps the send bar and the toggle icon in step with the player's danmaku state.
     */
    override fun onDanmukuToggle(isOpen: Boolean) {
        super.onDanmukuToggle(isOpen)

        if (isOpen) {
            binding.groupDanmukuSend.visibility = View.VISIBLE
            binding.danmukuToggle.setImageResource(R.drawable.ic_danmuku_on)
        } else {
            binding.groupDanmukuSend.visibility = View.GONE
            binding.danmukuToggle.setImageResource(R.drawable.ic_danmuku_off)
        }
    }

    /**
     * Pauses playback, turns every episode into a DlnaVideo and hands over the playing index and
     * the progress scaled by 1000, so 12.5 becomes 12500.
     */
    override fun onScreenCast() {
        super.onScreenCast()
        LoginGate.runIfLoggedIn {
            binding.cplayerView.pausePlay()

            videoPlayList.map { superPlayerModel ->
                DlnaVideo(videoId, superPlayerModel.videoAnthology, superPlayerModel.subTitle, superPlayerModel.title)
            }.also {
                val playingIndex = binding.cplayerView.playingIndex
                val playingProgress = binding.cplayerView.playingProgress
                ScreenCastActivity.start(
                    this@VideoDetailActivity,
                    videoDetailInfo.videoDetail!!.name,
                    videoDetailInfo.videoDetail!!.cover,
                    ArrayList(it),
                    playingIndex,
                    (playingProgress * 1000).toInt(),
                    currentSourceRoute.routeId
                )
            }
        }
    }

    /**
     * Rebuilds a route from the player's model and sends it through the same VIP check as a route
     * chosen on the page.
     */
    override fun onSourceRouteChange(model: SimpleSourceRouteModel) {
        super.onSourceRouteChange(model)
        onSourceRouteSelected(VideoSourceRoute(model.name, model.id, model.count, model.isDownload, model.isVip))
    }

    /**
     * Skips zero and unchanged values to avoid needless writes; if the record already holds 30000
     * and the player reports 30000 again, nothing is saved.
     */
    override fun onPlayProgress(current: Long, total: Long) {
        super.onPlayProgress(current, total)

        if (current != 0L && current != viewHistory.progress) {
            updateProgress(current, total)
        }
    }

    /**
     * Every prepare restarts the network and fraud hint sequence.
     */
    override fun onPlayPrepare() {
        super.onPlayPrepare()

        showHintIfNeed()
    }

    /**
     * Maps the player's index to the episode item and stops if none matches. It then records the
     * episode, tells the fragments which one is playing and applies the guest watch limit.
     */
    override fun onPlaying(progress: Long) {
        super.onPlaying(progress)

        val item = findAnthologyItem(videoPlayList[binding.cplayerView.playingIndex]) ?: return
        updateAnthologyHistory(item.anthologyTitle, item.position)

        EventBus.getDefault().post(ActivityVideoAnthologyChooseEvent(item))

        checkWatchLimit(videoId, item.position)
    }

    /**
     * Handles an episode picked in a fragment by finding its index in the play list by position.
     * It is ignored while the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FragmentVideoAnthologyChooseEvent) {
        if (isFinishing) {
            return
        }

        val index = videoPlayList.binarySearch {
            compareValues(it.videoAnthology, event.position)
        }

        if (-1 == index) {
            return
        }

        binding.cplayerView.playFromPlayerModelList(index)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Lets other screens read the route now in use.
     */
    fun getPlayingSourceRoute(): VideoSourceRoute {
        return currentSourceRoute
    }

    /**
     * A VIP route for a user whose session is not valid first shows the VIP hint. Confirming plays
     * a reward ad, and the route switches only when the config enables VIP. Any other route loads
     * its episodes at once.
     */
    fun onSourceRouteSelected(videoSourceRoute: VideoSourceRoute) {
        if (videoSourceRoute.isVipRoute() && !UserSession.isValid) {
            showVipHint {
                val rewardAdEnabled = CommonConfigManager.isVipEnabled
                showRewardAd(rewardAdEnabled) {
                    switchRoute(videoSourceRoute)
                }
            }
            return
        }
        loadAnthologyList(videoSourceRoute)
    }

    /**
     * Reuses this activity for another video by replacing its intent. The player is paused and its
     * callback removed so that events from the old video cannot touch the new state, and a fresh
     * ViewHistory keeps the old record from being overwritten. The pinned comment is reset to 0.
     */
    fun switchVideo(videoId: String) {
        val intent = Intent()
        intent.putExtra("videoId", videoId)
        intent.putExtra("pinTopCommentId", 0L)
        setIntent(intent)
        binding.cplayerView.onPause()
        binding.cplayerView.setPlayerViewCallback(null)
        viewHistory = ViewHistory()
        initIntentData()
        initData()
    }

    /**
     * Passes a disabled flag, so the ad is loaded but the reward callback never runs.
     */
    fun preloadRewardAd() {
        showRewardAd(false) { }
    }

    /**
     * Reads the playing episode when the report is made, using -1 when nothing is playing.
     */
    private fun setupStatistics() {
        videoPlayPageStatistics = object : VideoPlayPageStatistics() {
            override fun getVideoPlayInfo(): VideoPlayInfo? {
                val anthology = binding.cplayerView.playingModel?.videoAnthology ?: -1
                return VideoPlayInfo(videoId, anthology)
            }
        }

        lifecycle.addObserver(videoPlayPageStatistics)
    }

    /**
     * The stored record is loaded before the detail request so that initPlayList can resume from
     * it. The loading view cannot be dismissed; an error or a server message finishes the
     * activity, and the loading view is hidden on completion.
     */
    private fun initData() {
        lifecycleScope.launch {
            viewHistoryVM.findByUid(videoId)?.also {
                viewHistory = it
            }

            showLoading(cancelable = false)
            videoDetailVM.requestVideoDetail(videoId).observe(this@VideoDetailActivity, buildApiResponseObserver {
                onSuccess { _, _, info ->
                    bindVideoInfo(info!!)
                }
                onError(ErrorFinishCallback(this@VideoDetailActivity))
                onMessage(ToastAndFinishCallback(this@VideoDetailActivity))
                onComplete { hideLoading() }
            })
        }
    }

    private fun initIntentData() {
        // A missing videoId becomes an empty string.
        videoId = intent.getStringExtra("videoId") ?: ""
        pinTopCommentId = intent.getLongExtra("pinTopCommentId", 0L)
    }

    /**
     * If the detail, its routes or its episode list is missing, the invalid-video dialog is shown
     * and none of the lateinit fields are assigned. Otherwise the play list is built before the
     * tabs, the player and the danmaku bar are set up, and page statistics are reported last.
     */
    private fun bindVideoInfo(info: VideoDetailInfo) {
        val anthologyList = info.videoAnthology
        if (null == info.videoDetail
            || info.videoDetail.routeList.isEmpty()
            || null == anthologyList
        ) {
            showVideoInvalidHint()
            return
        }

        videoDetailInfo = info
        currentSourceRoute = info.videoDetail.routeList[0]

        videoPlayList = toSuperPlayerModelList(anthologyList)

        updateViewHistory(info.videoDetail.videoId, info.videoDetail.name, info.videoDetail.cover, info.videoDetail.describe)

        setupTabs(info)
        initPlayList()
        setupDanmukuViews()

        videoPlayPageStatistics.report()
    }

    /**
     * Makes the danmaku bar visible with its initial state taken from the player. The toggle only
     * flips the player's state; sending needs a login.
     */
    private fun setupDanmukuViews() {
        binding.clDanmuku.visibility = View.VISIBLE
        val danmukuOpen = binding.cplayerView.isDanmukuOpen
        binding.groupDanmukuSend.visibility = if (danmukuOpen) View.VISIBLE else View.GONE
        binding.danmukuToggle.setImageResource(if (danmukuOpen) R.drawable.ic_danmuku_on else R.drawable.ic_danmuku_off)

        binding.danmukuToggle.setOnClickListener {
            binding.cplayerView.onDanmukuToggle(!binding.cplayerView.isDanmukuOpen)
        }
        binding.sendDanmukuText.setOnClickListener {
            LoginGate.runIfLoggedIn {
                showDanmukuInput()
            }
        }
    }

    /**
     * Resumes from the saved record: with anthology 5 and progress 120000, where episode 5 is at
     * index 4, playback starts at index 4 at 120000. If anthology is 0 or not in the list,
     * playback starts at index 0 from the beginning.
     */
    private fun initPlayList() {
        val playList = videoPlayList
        if (playList.isEmpty()) {
            return
        }

        // Callers that rebuild the list remove the callback before calling this, and it is
        // attached again here.
        binding.cplayerView.setPlayerViewCallback(this)

        var startIndex = 0
        var startPosition = 0
        if (0 != viewHistory.anthology) {
            startIndex = videoPlayList.indexOfFirst {
                it.videoAnthology == viewHistory.anthology
            }

            if (-1 == startIndex) {
                startIndex = 0
            } else {
                // The Long progress is cut to Int for the player.
                startPosition = viewHistory.progress.toInt()
            }
        }

        binding.cplayerView.playWithModelListNeedLicence(videoPlayList, true, startIndex, startPosition)
        val playingAnthologyItem = findAnthologyItem(videoPlayList[startIndex]) ?: return
        // Sticky, so fragments created after this call still receive the current episode.
        EventBus.getDefault().postSticky(ActivityVideoAnthologyChooseEvent(playingAnthologyItem))
    }

    /**
     * Finds the episode item whose position equals the model's videoAnthology, using binary search
     * over the episode list in ascending order.
     */
    private fun findAnthologyItem(model: SuperPlayerModel): VideoAnthologyItem? {
        val videoAnthology = videoDetailInfo.videoAnthology!!
        val anthologyIndex = videoAnthology.binarySearch { info ->
            compareValues(info.position, model.videoAnthology)
        }
        if (-1 == anthologyIndex) {
            return null
        }
        return videoDetailInfo.videoAnthology!![anthologyIndex]
    }

    /**
     * The item's flag becomes the player's videoType, which error reports send back to the server.
     */
    private fun toSuperPlayerModel(item: VideoAnthologyItem): SuperPlayerModel {
        val model = SuperPlayerModel()
        model.title = item.title
        model.subTitle = item.anthologyTitle
        model.videoAnthology = item.position
        model.videoType = item.flag
        model.url = item.getUrl()
        return model
    }

    private fun toSuperPlayerModelList(anthologyList: List<VideoAnthologyItem>): List<SuperPlayerModel> {
        val modelList = ArrayList<SuperPlayerModel>()
        if (EmptyUtils.isNotEmpty(anthologyList)) {
            for (item in anthologyList) {
                modelList.add(toSuperPlayerModel(item))
            }
        }
        return modelList
    }

    /**
     * The comment tab exists only when both the global config and this video allow comments.
     * Swiping is turned off so tabs change only by tapping, and every page change hides the
     * keyboard.
     */
    private fun setupTabs(info: VideoDetailInfo) {
        val tabNameList = listOf(
            getString(R.string.vd_video_intro),
            getString(R.string.vd_video_comment)
        )
        val isCommentEnabled = CommonConfigManager.isCommentOpen
        val isCommentOpen = info.videoDetail!!.isCommentOpen()
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return if (isCommentEnabled && isCommentOpen) 2 else 1
            }

            override fun createFragment(position: Int): Fragment {
                return if (0 == position) {
                    VideoIntroFragment.newInstance(info)
                } else {
                    VideoCommentFragment.newInstance(info.videoDetail.name, info.videoDetail.videoId, pinTopCommentId)
                }
            }
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.vp.hideSoftInput()
            }
        })
        binding.vp.isUserInputEnabled = false

        TabLayoutMediator(
            binding.tabLayout, binding.vp,
            { tab, position -> tab.text = tabNameList[position] }
        ).attach()

        // A pinned comment opens the comment tab, which is only possible when that tab exists.
        if (isCommentEnabled && isCommentOpen && 0L != pinTopCommentId) {
            binding.vp.currentItem = 1
        }
    }

    /**
     * Writes the video's metadata with a fresh timestamp and inserts the whole record.
     */
    private fun updateViewHistory(uid: String, title: String, cover: String, content: String) {
        viewHistory.run {
            this.uid = uid
            this.title = title
            this.cover = cover
            this.content = content
            this.timestamp = System.currentTimeMillis()
        }
        viewHistoryVM.insert(viewHistory)
    }

    /**
     * For example, the title "12" is shown through the format string, while "Special" is stored
     * unchanged.
     */
    private fun updateAnthologyHistory(anthologyTitle: String, anthology: Int) {
        // A purely numeric title is shown through the episode name format
        val subTitle = if (null != anthologyTitle.toIntOrNull()) {
            getString(R.string.vd_anthology_name_format).format(anthologyTitle)
        } else {
            anthologyTitle
        }
        viewHistory.run {
            this.subTitle = subTitle
            this.anthology = anthology
            this.timestamp = System.currentTimeMillis()
        }
        viewHistoryVM.insert(viewHistory)
    }

    /**
     * Stores both the position and the length so the record can resume and show how far the user
     * got.
     */
    private fun updateProgress(current: Long, total: Long) {
        viewHistory.run {
            this.progress = current
            this.total = total
            this.timestamp = System.currentTimeMillis()
        }

        viewHistoryVM.insert(viewHistory)
    }

    /**
     * The route changes only when the request succeeds; on failure or a server message a toast is
     * shown and the current route keeps playing.
     */
    private fun loadAnthologyList(sourceRoute: VideoSourceRoute) {
        // 网络请求视频列表数据
        videoDetailVM.loadVideoPlayAnthologyList(videoId, sourceRoute.routeId).observe(
            this,
            buildApiResponseObserver {
                onSuccess { _, _, anthologyList ->
                    changeSourceRoute(sourceRoute, anthologyList!!)
                }
                onFailure(ErrorToastHandler)
                onMessage(ShowToastBlock)
            }
        )
    }

    /**
     * The player is paused and detached before the lists are replaced. The detail is kept and only
     * the episodes change; the fragments are told about the new list, and initPlayList resumes
     * from the saved episode and position on the new route.
     */
    private fun changeSourceRoute(sourceRoute: VideoSourceRoute, anthologyList: List<VideoAnthologyItem>) {
        binding.cplayerView.onPause()
        binding.cplayerView.setPlayerViewCallback(null)
        val basicVideo = videoDetailInfo.videoDetail
        videoDetailInfo = VideoDetailInfo(basicVideo, anthologyList)
        currentSourceRoute = sourceRoute

        videoPlayList = toSuperPlayerModelList(anthologyList)

        EventBus.getDefault().post(VideoPlayAnthologyListChangeEvent(anthologyList))
        initPlayList()

    }

    /**
     * The response is observed with an empty handler, so the result of the report is ignored.
     */
    private fun reportError(what: Int, msg: String) {
        val playingModel = binding.cplayerView.playingModel
        videoDetailVM.videoPlayErrorReport(
            videoId, playingModel.videoAnthology, playingModel.videoType,
            currentSourceRoute.routeId, what, msg
        ).observe(
            this,
            buildApiResponseObserver {
            }
        )
    }

    /**
     * Guests only get non-VIP routes. With routes A (VIP), B and C, a guest playing B gets the
     * filtered list B and C and moves to C; a guest on A, which is not in the filtered list, gets
     * index -1 and moves to B. Being on the last route shows the error toast.
     */
    private fun switchToNextRoute() {
        var sourceRouteList = videoDetailInfo.videoDetail!!.routeList
        if (!UserSession.isValid) {
            sourceRouteList = sourceRouteList.filter {
                !it.isVipRoute()
            }
        }
        if (sourceRouteList.isEmpty()) {
            getString(R.string.vd_video_play_error).also {
                ToastUtil.showShort(it)
            }
            return
        }

        val index = sourceRouteList.indexOf(currentSourceRoute)
        val availableIndex = index + 1
        if (availableIndex > sourceRouteList.size - 1) {
            getString(R.string.vd_video_play_error).also {
                ToastUtil.showShort(it)
            }
            return
        }

        // 选择 availableIndex
        loadAnthologyList(sourceRouteList[availableIndex])
        getString(R.string.vd_play_error_and_change_video_source_route_hint).also {
            ToastUtil.showLong(it)
        }
    }

    /**
     * Renews the VIP session before loading the chosen route.
     */
    private fun switchRoute(sourceRoute: VideoSourceRoute) {
        UserSession.renewVip()
        loadAnthologyList(sourceRoute)
    }

    /**
     * Renews the VIP session, then replays the current episode of the list.
     */
    private fun replayCurrent() {
        UserSession.renewVip()
        binding.cplayerView.replayCurrentIndexInList()
    }

    private fun showDanmukuInput() {
        // The dialog gets a flag that is true when the user is not logged in.
        val dialog = DanmukuInputDialog.newInstance(!UserSession.isLoggedIn)
        dialog.setOnInputListener { text: String, type: Int, color: String ->
            sendDanmuku(text, type, color)
        }
        dialog.show(supportFragmentManager, "danmukuInputDialog")
    }

    /**
     * Does nothing when no episode is playing. The position is scaled by 1000, and on success
     * DanmakuSender gets the same content, type and color.
     */
    private fun sendDanmuku(content: String, type: Int, color: String) {
        val playingModel = binding.cplayerView.playingModel
        val currentPosition = binding.cplayerView.playingProgress
        if (playingModel == null) {
            return
        }
        videoDetailVM
            .sendDanmu(
                videoId,
                playingModel.videoAnthology,
                content,
                type,
                color,
                currentPosition * 1000
            )
            .observe(
                this,
                buildApiResponseObserver {
                    onSuccess(DanmakuSender(this@VideoDetailActivity, content, type, color))
                    onFailure(ErrorToastHandler)
                    onMessage(ShowToastBlock)
                }
            )
    }

    /**
     * Loads the danmaku for this minute of the playing episode; nothing happens when no model is
     * playing.
     */
    private fun reportDanmuku(minute: Int) {
        binding.cplayerView.playingModel?.run {
            videoDetailVM.loadMinuteDanmuList(videoId, videoAnthology, minute).observe(
                this@VideoDetailActivity,
                buildApiResponseObserver {
                    onSuccess(DanmukuLoadCallback(this@VideoDetailActivity, minute))
                }
            )
        }
    }

    // Guests may watch the first two episodes and the last one without logging in.
    private fun checkWatchLimit(videoId: String, anthology: Int) {
        // Index 0, index 1 and the last index are always free. For any other episode, a pair of
        // video and episode already in the store is allowed; if the store holds any other entry,
        // playback pauses and the login hint is shown; if the store is empty, this pair is
        // recorded and allowed. So in a ten-episode list, a guest who plays index 4 first may
        // return to it later, but index 5 then asks for a login.
        if (!watchVideoLimitOpen) {
            return
        }
        if (UserSession.isLoggedIn) {
            return
        }

        val index = videoPlayList.binarySearch {
            compareValues(it.videoAnthology, anthology)
        }
        if (index != 0 && 1 != index) {
            if (videoPlayList.lastIndex != index) {
                val simplePlayHistory = PlayHistoryStore.SimplePlayHistory(videoId, anthology)
                val playHistoryWrapper = PlayHistoryStore.loadHistories()
                if (playHistoryWrapper.playHistoriesList.contains(simplePlayHistory)) {
                    return
                }

                if (playHistoryWrapper.playHistoriesList.size > 0) {
                    binding.cplayerView.pausePlay()
                    showToLoginHint()
                } else {
                    PlayHistoryStore.addHistory(simplePlayHistory)
                }
            }
        }
    }

    /**
     * The ad step runs only if the user confirms the dialog.
     */
    private fun showVipHint(onWatchAd: () -> Unit) {
        val dialog = BecomeVipHintDialog.newInstance()
        dialog.setConfirmAction {
            onWatchAd()
        }
        dialog.show(supportFragmentManager, "showVipHint")
    }

    /**
     * The reward callback runs only when rewardAdEnabled is true; preloadRewardAd depends on this
     * to load an ad without a reward.
     */
    private fun showRewardAd(rewardAdEnabled: Boolean, onReward: () -> Unit) {
        RewardAdHelper().loadRewardAd("YOUR_REWARD_AD_CODE_ID", this, RewardCallback({
            if (rewardAdEnabled) {
                onReward()
            }
        }, false))
    }

    /**
     * Dismissing the earlier dialog first stops hints from stacking up on repeated limit hits. The
     * dialog cannot be cancelled, and confirming opens login.
     */
    private fun showToLoginHint() {
        toLoginDialog?.dismissAllowingStateLoss()
        val hint = getString(R.string.vd_to_login_hint)
        val dialog = ConfirmCancelDialog.create(content = hint, dialogCancelable = false)
        toLoginDialog = dialog
        dialog.setOnConfirmAction {
            LoginRegisterActivity.start(this)
        }

        dialog.show(supportFragmentManager, "showToLoginHint")
    }

    /**
     * The dialog cannot be cancelled, and confirming closes the page because nothing can be
     * played.
     */
    private fun showVideoInvalidHint() {
        val hint = getString(R.string.vd_video_invalid_hint)
        val dialog = ConfirmCancelDialog.create(content = hint, dialogCancelable = false)
        dialog.setOnConfirmAction {
            finish()
        }
        dialog.show(supportFragmentManager, "showVideoInvalidHint")
    }

    /**
     * The network check runs on the IO dispatcher. On mobile data, the hint shows for 3 s, then
     * there is a 2 s gap, and the fraud hint then shows for 3 s, so up to 8 s in total. The fraud
     * hint is always shown, and the job stops when the lifecycle scope ends.
     */
    private fun showHintIfNeed() {
        if (showHintJob?.isActive == true) {
            showHintJob?.cancel()
        }

        showHintJob = lifecycleScope.launch {
            var isMobileData = true
            val showFraudHint = true
            withContext(Dispatchers.IO) {
                isMobileData = NetworkUtils.isMobileData()
            }

            if (isMobileData) {
                binding.tvMobileDataHint.text = getString(R.string.vd_is_mobile_data)
                binding.tvMobileDataHint.visibility = View.VISIBLE
                delay(3000L)
                binding.tvMobileDataHint.visibility = View.GONE
                delay(2000L)
            }

            if (showFraudHint) {
                binding.tvMobileDataHint.text = getString(R.string.vd_beware_of_fraud_hint)
                binding.tvMobileDataHint.visibility = View.VISIBLE
                delay(3000L)
            }
            binding.tvMobileDataHint.visibility = View.GONE
        }
    }
}
