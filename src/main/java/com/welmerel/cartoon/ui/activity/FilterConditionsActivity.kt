/*
 * Shows the four filter groups as radio groups, pre-checks them from the enum extras the caller
 * passed and, on submit, sends the checked buttons back as enum extras under the same keys.
 * initView and submit mirror each other: each when maps one enum's constants to one group's button
 * ids, so a new constant needs a branch in both. Missing or unknown extras fall back to each
 * group's unlimited button, except sort, which falls back to most popular.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ActivityFilterConditionsBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity

/**
 * 视频筛选条件：排序、地区、类型、状态。选中的条件随 RESULT_OK 以启动时的键返回。
 */
class FilterConditionsActivity : BaseViewBindingThemeActivity<ActivityFilterConditionsBinding>() {

    /**
     * Each choice pairs a display name with a number; this screen moves only the constants
     * themselves through the intent.
     */
    enum class SortType(val conditionName: String, val conditionValue: Int) {
        NEW("Newest", 0),
        HOT("Most popular", 1)
    }

    /**
     * UNLIMITED (0) is the fallback both when the incoming region extra is absent and when no
     * other region button is checked.
     */
    enum class RegionType(val conditionName: String, val conditionValue: Int) {
        UNLIMITED("All regions", 0),
        INLAND("Mainland China", 1),
        JAPAN("Japan", 2),
        OTHER("Other", 3)
    }

    /**
     * As with regions, UNLIMITED is the catch-all in both directions, so an absent extra shows it
     * and an unmatched button returns it.
     */
    enum class PublishType(val conditionName: String, val conditionValue: Int) {
        UNLIMITED("All types", 0),
        EPISODE("Series", 1),
        MOVIE("Movie", 2)
    }

    /**
     * Same fallback rule: anything but UPDATE or COMPLETE shows and returns UNLIMITED.
     */
    enum class StatusType(val conditionName: String, val conditionValue: Int) {
        UNLIMITED("Any status", 0),
        UPDATE("Airing", 1),
        COMPLETE("Finished", 2)
    }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityFilterConditionsBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Only an exact SortType.NEW checks the newest button; a missing extra or HOT checks most
        // popular.
        binding.rgSortType.check(
            if (intent.getSerializableExtra("sortType") == SortType.NEW) R.id.rb_sort_by_new else R.id.rb_sort_by_hot
        )
        binding.rgRegion.check(
            when (intent.getSerializableExtra("region")) {
                RegionType.INLAND -> R.id.rb_region_for_inland
                RegionType.JAPAN -> R.id.rb_region_for_Japan
                RegionType.OTHER -> R.id.rb_region_for_other
                else -> R.id.rb_region_unlimited
            }
        )
        binding.rgPublishType.check(
            when (intent.getSerializableExtra("publishType")) {
                PublishType.EPISODE -> R.id.rb_publish_for_episode
                PublishType.MOVIE -> R.id.rb_publish_for_movie
                else -> R.id.rb_publish_type_unlimited
            }
        )
        binding.rgStatusType.check(
            when (intent.getSerializableExtra("statusType")) {
                StatusType.UPDATE -> R.id.rb_status_update
                StatusType.COMPLETE -> R.id.rb_status_complete
                else -> R.id.rb_status_type_unlimited
            }
        )
        binding.tvSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val data = Intent()
        // Any checked id other than newest returns HOT, matching the default chosen in initView.
        data.putExtra("sortType", if (binding.rgSortType.checkedRadioButtonId == R.id.rb_sort_by_new) SortType.NEW else SortType.HOT)
        data.putExtra(
            "region", when (binding.rgRegion.checkedRadioButtonId) {
                R.id.rb_region_for_inland -> RegionType.INLAND
                R.id.rb_region_for_Japan -> RegionType.JAPAN
                R.id.rb_region_for_other -> RegionType.OTHER
                else -> RegionType.UNLIMITED
            }
        )
        data.putExtra(
            "publishType", when (binding.rgPublishType.checkedRadioButtonId) {
                R.id.rb_publish_for_episode -> PublishType.EPISODE
                R.id.rb_publish_for_movie -> PublishType.MOVIE
                else -> PublishType.UNLIMITED
            }
        )
        data.putExtra(
            "statusType", when (binding.rgStatusType.checkedRadioButtonId) {
                R.id.rb_status_update -> StatusType.UPDATE
                R.id.rb_status_complete -> StatusType.COMPLETE
                else -> StatusType.UNLIMITED
            }
        )
        // The result is set before finish so the caller receives RESULT_OK with all four extras;
        // leaving through back sets no result and returns no data.
        setResult(RESULT_OK, data)
        finish()
    }
}
