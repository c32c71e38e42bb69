/*
 * Shows a video's details, its episode grid and an optional banner ad in the detail screen's intro
 * tab. The VideoDetailInfo passed in through newInstance's arguments is read in initView. refresh
 * then binds the text fields, sets up the grid adapter and loads the ad when config allows it.
 * Episode picks go out as EventBus posts, and the activity's selection and list changes come back
 * through the two subscribers, which keep videoDetailInfo and the adapter in step. Several adapter
 * callbacks cast the context to VideoDetailActivity, so that activity must host this fragment.
 */
package com.welmerel.cartoon.ui.fragment.video

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.BannerAdHelper
import app.config.CommonConfigManager
import app.config2.buildApiResponseObserver
import app.fragment.FragmentPage
import app.ui.ToastUtil
import app.util2.loadUrl
import app.util2.ScreenUtils
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.event.ActivityVideoAnthologyChooseEvent
import com.welmerel.cartoon.data.event.FragmentVideoAnthologyChooseEvent
import com.welmerel.cartoon.data.event.VideoPlayAnthologyListChangeEvent
import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import com.welmerel.cartoon.databinding.FragmentVideoIntroBinding
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.adapter.videodetail.intro.VideoAnthologyAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment
import com.welmerel.cartoon.vm.MyCollectionVM
import result.Empty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoIntroFragment :
    BaseViewBindingThemeFragment<FragmentVideoIntroBinding>(R.layout.fragment_video_intro) {

    private val myCollectionVM: MyCollectionVM by viewModels()

    /**
     * The callbacks read binding and requireContext only when they are invoked. They therefore
     * work only while the view exists and the host is VideoDetailActivity; any other host makes
     * the cast throw ClassCastException.
     */
    private val adapter = VideoAnthologyAdapter(
        onChangeFavorite = { toggleFavorite(it) },
        onJumpCompleteIntro = { binding.clCompletedIntro.visibility = View.VISIBLE },
        onChooseAnthology = { EventBus.getDefault().post(FragmentVideoAnthologyChooseEvent(it)) },
        onClickBecomeVip = {
            (requireContext() as VideoDetailActivity).onClickOpenVip()
        },
        getRootView = { binding.root },
        getCurrentVideoSourceRoute = {
            (requireContext() as VideoDetailActivity).currentSourceRoute
        },
        onChooseVideoSourceRoute = {
            (requireContext() as VideoDetailActivity).onSourceRouteSelected(it)
        }
    )

    override fun getPage(): FragmentPage {
        return FragmentPage.VideoIntroFragmentPage
    }

    /**
     * Set by loadArguments in initView and replaced whole by the list-change subscriber.
     */
    private lateinit var videoDetailInfo: VideoDetailInfo

    private var bannerAdHelper: BannerAdHelper? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The subscription is removed in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this)
        loadArguments()
        refresh()
    }

    override fun inflateBinding(rootView: View): FragmentVideoIntroBinding {
        return FragmentVideoIntroBinding.bind(rootView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        bannerAdHelper?.destroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActivityVideoAnthologyChooseEvent) {
        adapter.updateSelection(event.anthologyItem.position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VideoPlayAnthologyListChangeEvent) {
        // Builds a new info from the same VideoInfo and the new list, so later favorite toggles
        // and reads see the current episodes.
        videoDetailInfo = VideoDetailInfo(videoDetailInfo.videoDetail, event.anthologyList)
        adapter.setAnthologyList(event.anthologyList)
    }

    private fun toggleFavorite(favorite: Boolean) {
        // Throws NullPointerException if the parcel carried no video detail.
        val videoDetail = videoDetailInfo.videoDetail!!
        // The second argument is 0 when adding a favorite and 1 when removing it; for example,
        // favorite = true sends 0.
        myCollectionVM.collectOrCancel(
            videoDetail.videoId,
            if (favorite) 0 else 1
        ).observe(this@VideoIntroFragment, buildApiResponseObserver<Empty> {
            // The stored flag and the icon change only after the server reports success. The
            // confirmation toast appears only for adds, not removals.
            onSuccess { _, _, _ ->
                videoDetailInfo.videoDetail!!.setFavorite(favorite)
                adapter.updateFavoriteIcon(favorite)
                if (favorite) {
                    ToastUtil.showLong(getString(R.string.vd_collect_video_success))
                }
            }
            onError { errorCode, errorMsg ->
                ToastUtil.showLong(errorMsg)
            }
            onMessage {
                ToastUtil.showLong(it)
            }
        })
    }

    private fun loadArguments() {
        val requireArguments = requireArguments()
        // The key must match the one newInstance writes; a missing parcel throws through !!.
        videoDetailInfo = requireArguments.getParcelable<VideoDetailInfo>("videoDetail")!!
    }

    private fun refresh() {
        val videoDetail = videoDetailInfo.videoDetail!!
        bindVideoInfo(videoDetail)
        initRv(videoDetailInfo)
        // With banner ads off, bannerAdHelper stays null, so the destroy call in onDestroyView
        // does nothing.
        if (!CommonConfigManager.instance.isBannerAdEnabled) {
            return
        }
        loadBannerAd()
    }

    private fun initRv(videoDetailInfo: VideoDetailInfo) {
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item, header included, gets 17 dp of bottom spacing.
                outRect.bottom = ScreenUtils.dp2px(17)
            }
        }
        val gridLayoutManager =
            GridLayoutManager(requireContext(), 5).apply {
                // The first item takes the whole row, the rest one cell each
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With 5 spans, position 0 fills the first row, positions 1–5 fill the
                        // second row, positions 6–10 the third, and so on.
                        return if (position == 0) 5 else 1
                    }
                }
            }
        adapter.bindVideoDetail(videoDetailInfo)
        // Each call adds another decoration, so running initRv twice on one view would double the
        // spacing.
        binding.rvPlayList.addItemDecoration(itemDecoration)
        binding.rvPlayList.layoutManager = gridLayoutManager
        binding.rvPlayList.adapter = adapter
        binding.rvPlayList.setHasFixedSize(true)
    }

    @SuppressLint("SetTextI18n")
    private fun bindVideoInfo(videoInfo: VideoDetailInfo.VideoInfo) {
        with(binding) {
            completedCover.loadUrl(
                videoInfo.cover,
                placeholder = R.drawable.ic_placeholder_vertical,
            )
            videoName.text = videoInfo.name
            // Each field is a localized label with the raw value appended, which is why the lint
            // warning is suppressed.
            score.text = getString(R.string.vd_video_score) + videoInfo.score
            region.text = getString(R.string.vd_video_region) + videoInfo.area
            director.text = getString(R.string.vd_video_director) + videoInfo.director
            company.text = getString(R.string.vd_video_company) + videoInfo.productionCompany
            state.text = getString(R.string.vd_video_state) + videoInfo.anthologyProgress
            tvCompletedVideoUpdateTime.text = getString(R.string.vd_video_update_time) + videoInfo.updateCycle
            // Completed series hide the update-cycle row.
            tvCompletedVideoUpdateTime.visibility = if (videoInfo.isCompletedMarkType()) View.GONE else View.VISIBLE
            completedIntro.text = videoInfo.describe
            // Hides the full-intro panel that the adapter's onJumpCompleteIntro callback makes
            // visible.
            completedClose.setOnClickListener {
                clCompletedIntro.visibility = View.GONE
            }
        }
    }

    private fun loadBannerAd() {
        bannerAdHelper = BannerAdHelper().apply {
            loadBanner(
                activity = requireActivity(),
                adContainer = binding.flAd,
                adWidth = ScreenUtils.getScreenWidth(),
                adHeight = ScreenUtils.getScreenWidth() * 75 / 300,
                listener = object : BannerAdHelper.ErrorListener {
                    // Load errors are ignored, and the ad container is left as it is.
                    override fun onError() {
                    }
                }
            )
        }
    }

    companion object {

        /**
         * Use this factory: requireArguments in loadArguments throws if the fragment was created
         * without arguments.
         */
        fun newInstance(videoDetail: VideoDetailInfo): VideoIntroFragment {
            val args = Bundle()
            args.putParcelable("videoDetail", videoDetail)
            val fragment = VideoIntroFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
