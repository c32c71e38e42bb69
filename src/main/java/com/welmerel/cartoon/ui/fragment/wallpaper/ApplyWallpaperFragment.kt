/*
 * Shows one wallpaper. newInstance packs the URL pair into the arguments, initView reads it, and a
 * coroutine then loads the thumbnail file and after it the original file into the image view. The
 * original's file is kept on the fragment, so a later view creation on the same instance shows it
 * without fetching again.
 */
package com.welmerel.cartoon.ui.fragment.wallpaper

import app.fragment.FragmentPage
import app.util2.loadFile
import app.util2.getBitmapFileFromUrl
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.wallpaper.WallpaperUrl
import com.welmerel.cartoon.databinding.FragmentApplyWallpaperBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ApplyWallpaperFragment : BaseViewBindingFragment<FragmentApplyWallpaperBinding>(
    R.layout.fragment_apply_wallpaper
) {

    private lateinit var imageUrl: WallpaperUrl
    private var loadJob: Job? = null
    private var imageFile : File? = null

    companion object {
        fun newInstance(imageUrl: WallpaperUrl): ApplyWallpaperFragment {
            val fragment = ApplyWallpaperFragment()
            val args = Bundle().apply {
                // This key must match the one read in readArguments.
                putParcelable("imageUrl", imageUrl)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 初始化ui
     */
    private fun initUI() {
        loadJob = lifecycleScope.launch(Dispatchers.Main) {
            // With a cached original, the progress bar and both fetches are skipped.
            if (imageFile != null) {
                binding.ivWallpaper.loadFile(imageFile!!)
                return@launch
            }

            binding.pb.visibility = View.VISIBLE
            // 加载缩放后的图片
            val bitmapThumb = getBitmapFileFromUrl(imageUrl.thumbUrl)
            bitmapThumb?.let { smallImageFile ->
                binding.ivWallpaper.loadFile(smallImageFile)
            }
            // 加载原图
            val bitmap = getBitmapFileFromUrl(imageUrl.originalUrl)
            // If the original fails, the progress bar stays visible and imageFile stays null, so
            // the next view creation fetches again.
            bitmap?.let { smallImageFile ->
                imageFile = smallImageFile
                binding.ivWallpaper.loadFile(smallImageFile)
                binding.pb.visibility = View.GONE
            }
        }
    }

    private fun readArguments() {
        // This throws if the fragment was not created through newInstance.
        imageUrl = requireArguments().getParcelable("imageUrl")!!
    }

    override fun inflateBinding(view: View): FragmentApplyWallpaperBinding {
        return FragmentApplyWallpaperBinding.bind(view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initUI, which reads the lateinit imageUrl.
        readArguments()
        initUI()
    }

    override fun getPage(): FragmentPage {
        return FragmentPage.ApplyWallpaperFragmentPage
    }

    override fun onDestroyView() {
        // lifecycleScope follows the fragment, not its view, so the job is cancelled here to stop
        // it using the binding after the view is gone.
        loadJob?.cancel()
        super.onDestroyView()
    }
}
