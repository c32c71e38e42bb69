/*
 * Drives a video detail screen's scrolling list: adapter position 0 is an intro header, and every
 * later position is one episode button. bindVideoDetail or setAnthologyList replaces the data and
 * redraws every row, while updateSelection and updateFavoriteIcon redraw only the rows they touch.
 * A click on an episode goes through ItemViewHolder, which first moves the highlight and then
 * calls onChooseAnthology. Header actions call the constructor callbacks or open activities.
 * Because of the header, list index i is always shown at adapter position i + 1.
 */
package com.welmerel.cartoon.ui.adapter.videodetail.intro

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import com.welmerel.cartoon.databinding.ItemVideoAnthologyBinding
import com.welmerel.cartoon.databinding.LayoutVideoIntroBinding
import com.welmerel.cartoon.ui.activity.DownloadVideoActivity
import com.welmerel.cartoon.ui.activity.FeedbackVideoAnthology
import com.welmerel.cartoon.ui.activity.VideoFeedbackActivity
import app.util2.setDebouncedClickListener
import app.config.CommonConfigManager
import app.config.LoginGate
import app.config.UserSession
import app.videodetail.popup.VideoSourceRoutePopup2
import app.ui.ToastUtil

class VideoAnthologyAdapter(
    private val onChangeFavorite: (Boolean) -> Unit,
    private val onJumpCompleteIntro: () -> Unit,
    private val onChooseAnthology: (VideoAnthologyItem) -> Unit,
    private val onClickBecomeVip: () -> Unit,
    private val getRootView: () -> View,
    private val getCurrentVideoSourceRoute: () -> VideoDetailInfo.VideoSourceRoute,
    private val onChooseVideoSourceRoute: (VideoDetailInfo.VideoSourceRoute) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_INTRO = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * Default values shown in the header until bindVideoDetail supplies real data, so the header
     * can bind before any data arrives.
     */
    private var videoInfo: VideoDetailInfo.VideoInfo = VideoDetailInfo.VideoInfo(
        "",
        "未知",
        "",
        "未知",
        "",
        0,
        "第1集",
        "豆瓣:0.0",
        "",
        0,
        0,
        0,
        emptyList(),
        emptyList(),
        "未知",
        "未知",
        "未知",
        "未知",
        "未知",
        "未知",
    )

    private var anthologies: MutableList<VideoAnthologyItem> = mutableListOf()

    /**
     * Holds an item's position field, not a list index or adapter position; -1 means nothing is
     * selected yet.
     */
    private var selectedPosition = -1

    /** 更新分集列表 */
    @SuppressLint("NotifyDataSetChanged")
    fun setAnthologyList(list: List<VideoAnthologyItem>) {
        // Lists with more than 35 entries are stored in reverse order, so for 40 episodes the last
        // one comes first, while 35 or fewer keep their given order. bindVideoDetail applies the
        // same rule and must stay in step with this one.
        anthologies = if (list.size > 35) {
            list.reversed().toMutableList()
        } else {
            list.toMutableList()
        }
        notifyDataSetChanged()
    }

    /** 更新选中项并局部刷新 */
    fun updateSelection(newPosition: Int) {
        val oldPosition = selectedPosition
        selectedPosition = newPosition

        // The item is found by its position field rather than by index because the list may be
        // reversed; the + 1 below skips the header. For example, if the episode with position 5
        // sits at index 4, row 5 is redrawn.
        val newIndex = anthologies.indexOfFirst { it.position == selectedPosition }.takeIf { it >= 0 } ?: -1
        val oldIndex = anthologies.indexOfFirst { it.position == oldPosition }.takeIf { it >= 0 } ?: -1

        // The new and old rows are both redrawn so the highlight moves; when the two are the same,
        // that row is simply redrawn twice.
        if (newIndex != -1) notifyItemChanged(newIndex + 1)
        if (oldIndex != -1) notifyItemChanged(oldIndex + 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindVideoDetail(data: VideoDetailInfo) {
        // A null detail or episode list keeps the previous value, but the full refresh still runs.
        data.videoDetail?.let { videoInfo = it }
        data.videoAnthology?.let { list ->
            anthologies = if (list.size > 35) {
                list.reversed().toMutableList()
            } else {
                list.toMutableList()
            }
        }
        notifyDataSetChanged()
    }

    fun updateFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            // Changes the shared videoInfo in place, then redraws only row 0 so bindInfo redraws
            // the icon from videoInfo.isFavorite().
            videoInfo.collectionFlag = 1
        } else {
            videoInfo.collectionFlag = 0
        }
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        return anthologies.size + 1 // 第一项是简介
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_INTRO else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_INTRO) {
            val binding = LayoutVideoIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            IntroViewHolder(
                binding,
                onChangeFavorite,
                onJumpCompleteIntro,
                onClickBecomeVip,
                getRootView,
                getCurrentVideoSourceRoute,
                onChooseVideoSourceRoute,
            )
        } else {
            val binding = ItemVideoAnthologyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Updates the highlight before telling the caller, so the list reflects the choice
            // even if the callback does heavier work.
            ItemViewHolder(binding) {
                updateSelection(it.position)
                onChooseAnthology(it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_INTRO -> (holder as IntroViewHolder).bindInfo(videoInfo, anthologies)
            TYPE_ITEM -> {
                // Turns the adapter position into a list index; position 0 never reaches here
                // because it is the intro type.
                val item = anthologies[position - 1]
                (holder as ItemViewHolder).bind(item, item.position == selectedPosition)
            }
        }
    }

    // -------------------- IntroViewHolder --------------------
    class IntroViewHolder(
        private val binding: LayoutVideoIntroBinding,
        private val onChangeFavorite: (Boolean) -> Unit,
        private val onJumpCompleteIntro: () -> Unit,
        private val onClickBecomeVip: () -> Unit,
        private val getRootView: () -> View,
        private val getCurrentVideoSourceRoute: () -> VideoDetailInfo.VideoSourceRoute,
        private val onChooseVideoSourceRoute: (VideoDetailInfo.VideoSourceRoute) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both are set only by bindInfo, and the click listeners in init read them, so the holder
         * must be bound before any header click is handled.
         */
        private lateinit var videoInfo: VideoDetailInfo.VideoInfo
        private lateinit var anthologies: List<VideoAnthologyItem>

        init {
            // 收藏
            binding.ivFavorite.setOnClickListener {
                // Passes the opposite of the current favorite state. The icon changes only when
                // the owner later calls the adapter's updateFavoriteIcon.
                LoginGate.runIfLoggedIn { onChangeFavorite(!videoInfo.isFavorite()) }
            }

            // 完整简介
            binding.tvCompleteIntro.setOnClickListener { onJumpCompleteIntro() }

            // VIP图标
            binding.ivBecomeVip.apply {
                setDebouncedClickListener { onClickBecomeVip.invoke() }
                // Visibility is decided once, when the holder is created, and is not rechecked on
                // rebind.
                visibility = if (CommonConfigManager.isVipEnabled) View.VISIBLE else View.GONE
            }

            // 切换线路
            binding.tvSwitchVideoSourceRoute.setOnClickListener {
                showRouteMenu(it.context, videoInfo.routeList, getCurrentVideoSourceRoute())
            }

            // 反馈
            binding.ivFeedback.setDebouncedClickListener {
                // Builds the feedback list from the episodes in their current stored order, which
                // is reversed for lists longer than 35.
                val fbItem = anthologies.map { FeedbackVideoAnthology(it.anthologyTitle, it.position) }
                VideoFeedbackActivity.start(binding.ivFeedback.context, videoInfo.videoId, videoInfo.name, ArrayList(fbItem))
            }

            // 下载
            binding.ivDownload.setDebouncedClickListener {
                DownloadVideoActivity.start(
                    binding.ivDownload.context,
                    videoInfo.videoId,
                    videoInfo.name,
                    videoInfo.cover,
                    ArrayList(videoInfo.routeList.filter { item -> item.isDownloadable() })
                )
            }

            // 分享
            binding.ivShare.setOnClickListener { shareApp(it.context) }
        }

        @SuppressLint("SetTextI18n")
        fun bindInfo(videoInfo: VideoDetailInfo.VideoInfo, anthologies: List<VideoAnthologyItem>) {
            this.videoInfo = videoInfo
            this.anthologies = anthologies

            binding.tvName.text = videoInfo.name
            binding.tvInfo.text = "${videoInfo.year}丨${videoInfo.anthologyProgress}丨${videoInfo.tag}"
            updateFavoriteIcon(videoInfo.isFavorite())

            // The route switch appears only when there are at least two routes to choose from.
            binding.tvSwitchVideoSourceRoute.visibility = if (videoInfo.routeList.size > 1) View.VISIBLE else View.GONE
            binding.ivFeedback.visibility = if (canFeedback()) View.VISIBLE else View.GONE
            binding.ivDownload.visibility = if (videoInfo.routeList.any { it.isDownloadable() }) View.VISIBLE else View.GONE

            setupRelevancyList(videoInfo)
        }

        private fun updateFavoriteIcon(isFavorite: Boolean) {
            if (isFavorite) {
                binding.ivFavorite.setImageResource(R.drawable.ic_favorite_video)
            } else {
                binding.ivFavorite.setImageResource(R.drawable.ic_un_favorite_video)
            }
        }

        private fun setupRelevancyList(videoInfo: VideoDetailInfo.VideoInfo) {
            // A new adapter is made on every bind. If several related entries share the current
            // videoId, each one triggers a scroll and the last match wins.
            val adapter = RelevancyVideoAdapter(videoInfo.videoId).apply {
                data = videoInfo.videoRelationList
            }
            binding.rvRelevancy.adapter = adapter
            videoInfo.videoRelationList.forEachIndexed { index, item ->
                if (item.videoId == videoInfo.videoId) {
                    binding.rvRelevancy.smoothScrollToPosition(index)
                }
            }
        }

        private fun shareApp(context: Context) {
            // Does nothing if there is no config or no download URL.
            val commonConfig = CommonConfigManager.getConfig() ?: return
            val url = commonConfig.apkDownloadUrl ?: return
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
            }
            try {
                // ActivityNotFoundException is a subclass of Exception, so it must be caught first
                // to get its specific message.
                context.startActivity(Intent.createChooser(shareIntent, ""))
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showLong(context.getString(R.string.share_no_app_support))
            } catch (e: Exception) {
                ToastUtil.showLong(context.getString(R.string.share_failure))
            }
        }

        private fun showRouteMenu(
            context: Context,
            list: List<VideoDetailInfo.VideoSourceRoute>,
            routeItem: VideoDetailInfo.VideoSourceRoute,
        ) {
            val rootView = getRootView()
            val rootViewHeight = rootView.height
            // The popup is given the root view's height and placed at the root's top-left corner
            // in window coordinates.
            val popup = VideoSourceRoutePopup2(context, rootViewHeight, list, routeItem)
            popup.setOnRouteSelectedListener { onChooseVideoSourceRoute(it) }

            // getLocationInWindow fills index 0 with x and index 1 with y.
            val location = IntArray(2)
            rootView.getLocationInWindow(location)
            popup.showAtLocation(rootView, Gravity.TOP or Gravity.START, location[0], location[1])
        }

        private fun canFeedback(): Boolean {
            // Returns false when there is no user or no config. Otherwise a user level equal to
            // the threshold passes, for example level 3 against videoFeedbackLevel 3.
            UserSession.getUser() ?: return false
            CommonConfigManager.getConfig() ?: return false
            val level = UserSession.getUser()!!.user.level
            return level >= CommonConfigManager.getConfig()!!.videoFeedbackLevel
        }
    }

    // -------------------- ItemViewHolder --------------------
    class ItemViewHolder(
        private val binding: ItemVideoAnthologyBinding,
        private val onChooseAnthology: (VideoAnthologyItem) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind and read by the click listener, so each click reports the item most recently
         * bound to this recycled holder.
         */
        private lateinit var current: VideoAnthologyItem

        init {
            binding.root.setDebouncedClickListener {
                onChooseAnthology(current)
            }
        }

        fun bind(data: VideoAnthologyItem, isSelected: Boolean) {
            current = data
            binding.tvEpisode.text = data.anthologyTitle
            // Sets the view's selected state, which state-list resources can use to style the
            // highlighted episode.
            binding.tvEpisode.isSelected = isSelected
        }
    }
}
