/*
 * Shows recommended videos grouped by tag in swipeable tabs. When the screen is created it sets up
 * the toolbar, then fetches the tag list over HTTP. Only after that request succeeds does it build
 * a ViewPager2 with one RecommendVideosFragment per tag, with tab titles taken from the tag names.
 * A loading indicator is shown when the request starts and hidden when it finishes.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.api.RecommendApi
import app.http.callback.httpRequest
import errors.ErrorMessages
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.recommend.RecommendTag
import com.welmerel.cartoon.databinding.ActivityRecommendVideosBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.fragment.recommend.RecommendVideosFragment

class RecommendVideosActivity : BaseViewBindingThemeActivity<ActivityRecommendVideosBinding>() {

    companion object {
        fun start(context: Context){
           context.startActivity(Intent(context,RecommendVideosActivity::class.java))
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityRecommendVideosBinding.inflate(layoutInflater)


    override fun initView(savedInstanceState: Bundle?) {



        binding.apply {
            setupToolbar()
        }
        loadTags()

    }

    /**
     * The back button calls onBackPressed, which is deprecated on newer Android APIs, hence the
     * suppression.
     */
    @Suppress("DEPRECATION")
    private fun ActivityRecommendVideosBinding.setupToolbar() {
        toolbar.backButton.setOnClickListener { onBackPressed() }
        toolbar.title.text = getString(R.string.recommendvideos_title)
    }

    private fun setupPager(tags: List<RecommendTag>) {
        binding.apply {
            pager.adapter = object : FragmentStateAdapter(this@RecommendVideosActivity) {
                // Item ids are the tag ids, so containsItem must agree with getItemId; this lets
                // FragmentStateAdapter decide which saved fragments still belong to a page.
                override fun containsItem(itemId: Long): Boolean {
                    return tags.any { it.id.toLong() == itemId }
                }


                override fun getItemCount(): Int {
                    return tags.size
                }

                override fun createFragment(position: Int) = RecommendVideosFragment.newInstance(tags[position].id)

                override fun getItemId(position: Int): Long = tags[position].id.toLong()

            }
            // ViewPager2 rejects a limit of 0, so an empty tag list still gets 1
            pager.offscreenPageLimit = tags.size.coerceAtLeast(1)
            // Tab i gets the name of tags[i], so tabs and pages follow the same list order.
            TabLayoutMediator(tabLayout, pager) { tab, i ->
                tab.text = tags[i].name
            }.attach()
        }
    }

    private fun loadTags() {
        httpRequest<List<RecommendTag>> {
            request { RecommendApi.getRecommendTags() }
            onStart { showLoading() }
            // The pager is built only here, so no tabs exist until the tags arrive.
            onSuccess { _, _, data ->
                setupPager(data!!)
            }
            // A failed request shows the returned message, while a thrown exception is turned into
            // text by ErrorMessages.
            onFail { _, msg -> toast(msg) }
            onError { ex -> toast(ErrorMessages.from(ex)) }
            onFinish { hideLoading() }
        }
    }

}
