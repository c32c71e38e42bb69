/*
 * Shows a home-page header row whose holders each host a looping banner. The loop is started and
 * stopped by two signals: the host lifecycle, which arrives through the DefaultLifecycleObserver
 * callbacks, and RecyclerView attach and detach. The adapter keeps a resumed flag and a list of
 * the holders now attached, so a holder loops only while it is attached and the adapter is
 * resumed. Each holder sends a banner click to a screen chosen by the banner's type and reports
 * the click to analytics.
 */
package com.welmerel.cartoon.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.AnalyticsTracker
import app.analytics2.PageSource
import app.util2.Logger
import com.welmerel.cartoon.data.http.home.banner.HomeBannerCompat
import com.welmerel.cartoon.databinding.ItemHomeCategoryHeaderBinding
import com.welmerel.cartoon.ui.activity.SimpleWebActivity
import com.welmerel.cartoon.ui.activity.TopicDetailActivity
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.adapter.BaseAdapter

class HomeCategoryHeaderAdapter : BaseAdapter<List<HomeBannerCompat>, HomeCategoryHeaderAdapter.ViewHolder>(),
    DefaultLifecycleObserver {
    /**
     * Last lifecycle state seen. It is read on attach, so a holder that appears while paused does
     * not start looping.
     */
    private var resumed = false
    /**
     * Holders now on screen, and the only ones that lifecycle events reach. A holder is stopped
     * before it is removed here, so a later resume cannot restart a detached banner.
     */
    private val attachedHolders = mutableListOf<ViewHolder>()

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onPause()
        attachedHolders.remove(holder)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (resumed) {
            holder.onResume()
        }
        attachedHolders.add(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeCategoryHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each item is a whole list of banners, so one position feeds one carousel.
        holder.bindData(data[position])
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true
        attachedHolders.forEach { it.onResume() }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
        attachedHolders.forEach { it.onPause() }
    }

    class ViewHolder(val binding: ItemHomeCategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        private val bannerAdapter = SimpleBannerAdapter()

        init {
            val banner = binding.banner
            banner.setPageMargin(0)
            banner.setAdapter(bannerAdapter)
            // Position indexes the banner adapter's data, which bindData fills through
            // refreshData.
            banner.setOnPageClickListener { view, position ->
                val compat = bannerAdapter.getData()[position]
                // Banner jump target: 0 video, 3 topic, 2 web page
                when (compat.type) {
                    0 -> {
                        VideoDetailActivity.start(banner.context, compat.jumpId, PageSource.HOME_BANNER)
                    }

                    // A jumpId that is not an integer, for example "12a", falls back to topic 0.
                    3 -> {
                        TopicDetailActivity.start(
                            banner.context, compat.jumpId.toIntOrNull() ?: 0, compat.title
                        )
                    }

                    2 -> {
                        SimpleWebActivity.start(banner.context, compat.jumpId, true, compat.title)
                    }
                }
                // This runs for every click, including types with no matching branch, which open
                // nothing.
                AnalyticsTracker.trackBannerClick(compat.id, compat.title)
            }
            banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Logger.logDebug("HomeCategoryHeader", "onPageSelected:${position}")
                }
            })
            banner.create()
        }

        fun onPause() {
            binding.banner.stopLoop()
            Logger.logDebug("HomeCategoryHeader", "ON_PAUSE")
        }

        fun onResume() {
            binding.banner.startLoop()
            Logger.logDebug("HomeCategoryHeader", "ON_RESUME")
        }

        fun bindData(data: List<HomeBannerCompat>) {
            binding.banner.refreshData(data)
        }

        companion object
    }
}
