/*
 * Loads the list of video types once and shows it in a RecyclerView, where tapping a type opens
 * the video list for that type. onResume starts loadVideoTypeList until one load has succeeded.
 * The request callbacks then call setViewState to show the list, an empty hint, a progress bar or
 * a retry button. Only showVideoTypes sets loaded, so a failed load is requested again on the next
 * resume or through the retry button.
 */
package com.welmerel.cartoon.ui.fragment.filter

import android.os.Bundle
import android.view.View
import app.api.VideoRepo
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.filter.VideoTypeList
import com.welmerel.cartoon.databinding.FragmentVideosFilterByTypeBinding
import com.welmerel.cartoon.ui.activity.VideosForSpecificTypeActivity
import com.welmerel.cartoon.ui.adapter.filter.VideoTypeAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment
import errors.ErrorMessages
import app.http.callback.httpRequest
import app.fragment.FragmentPage

// 类型
class VideosFilterByTypeFragment :
    BaseViewBindingThemeFragment<FragmentVideosFilterByTypeBinding>(R.layout.fragment_videos_filter_by_type) {
    companion object {
        fun newInstance() = VideosFilterByTypeFragment()
    }

    override fun getPage() = FragmentPage.VideosFilterByTypeFragmentPage

    override fun inflateBinding(view: View): FragmentVideosFilterByTypeBinding =
        FragmentVideosFilterByTypeBinding.bind(view)

    /**
     * The tapped type goes straight to the activity; requireContext needs the fragment to still be
     * attached when the click arrives.
     */
    private val adapter = VideoTypeAdapter {
        // 切换到指定类型的视频列表页
        VideosForSpecificTypeActivity.start(requireContext(), it)
    }
    /**
     * Stays false after errors and failures, so only a successful load stops later reloads.
     */
    private var loaded = false

    override fun initView(bundle: Bundle?) {
        // Retrying runs the whole request again, which first switches the screen back to Loading.
        binding.btnRetry.setOnClickListener { loadVideoTypeList() }
        binding.rv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        if (loaded) return
        loadVideoTypeList()
    }

    private fun loadVideoTypeList() {
        httpRequest<VideoTypeList> {
            request { VideoRepo.fetchVideoTypes("", "", 10000) }
            onStart { setViewState(ViewState.Loading) }
            onError {
                setViewState(ViewState.Retry)
                toast(ErrorMessages.from(it))
            }
            onFail { _, msg ->
                setViewState(ViewState.Retry)
                toast(msg)
            }
            onSuccess { _, _, list ->
                showVideoTypes(list!!)
            }
        }
    }

    private fun showVideoTypes(list: VideoTypeList) {
        loaded = true
        adapter.data = list.getTypeList()
        // Checks what the adapter now holds, so an empty type list shows the hint instead of a
        // blank list.
        if (adapter.data.isEmpty()) {
            setViewState(ViewState.Empty)
        } else {
            setViewState(ViewState.Content)
        }
    }

    private fun setViewState(state: ViewState) {
        binding.run {
            // Each view is visible only for its own state, so exactly one of the four shows; for
            // example, Retry hides a list shown earlier.
            rv.visibility = if (state == ViewState.Content) View.VISIBLE else View.GONE
            tvEmptyHint.visibility = if (state == ViewState.Empty) View.VISIBLE else View.GONE
            pb.visibility = if (state == ViewState.Loading) View.VISIBLE else View.GONE
            btnRetry.visibility = if (state == ViewState.Retry) View.VISIBLE else View.GONE
        }
    }

    private enum class ViewState {
        Content,
        Empty,
        Loading,
        Retry
    }
}
