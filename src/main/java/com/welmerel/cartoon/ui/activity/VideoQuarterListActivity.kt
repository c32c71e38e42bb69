/*
 * Lets the user pick one video quarter from a list passed in the launching intent and hands that
 * quarter back to the caller. The incoming list fills the adapter, and the caller's current
 * quarter, matched by quarter id, is preselected. Tapping an item puts it in the result intent
 * under "videoQuarter", sets RESULT_OK and finishes the screen.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.welmerel.cartoon.data.http.filter.VideoQuarterList
import com.welmerel.cartoon.databinding.ActivityVideoQuarterListBinding
import com.welmerel.cartoon.ui.adapter.filter.VideoQuarterAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity

class VideoQuarterListActivity : BaseViewBindingThemeActivity<ActivityVideoQuarterListBinding>() {

    companion object

    /**
     * Every tap finishes the activity, so at most one quarter is returned per launch.
     */
    private val adapter = VideoQuarterAdapter {
        val intent = Intent()
        intent.putExtra("videoQuarter", it)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityVideoQuarterListBinding {
        return ActivityVideoQuarterListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.recyclerView.adapter = adapter
        // A missing extra becomes an empty list, so the screen shows no items and no preselection
        // can match.
        val videoQuarterList = intent.getParcelableArrayListExtra<VideoQuarterList.VideoQuarter>("videoQuarterList") ?: emptyList()
        adapter.data = videoQuarterList
        val videoQuarter = intent.getParcelableExtra<VideoQuarterList.VideoQuarter?>("videoQuarter")
        videoQuarter?.let { current ->
            videoQuarterList.indexOfFirst { it.getQuarterId() == current.getQuarterId() }.takeIf { it != -1 }?.let { index ->
                adapter.selectedPosition = index
            }
        }
    }
}
