/*
 * Shows the filter screen for the schedule, where the user picks a sort order, a region and a
 * follow type. `start` packs the caller's current choices into the intent, and `initView` calls
 * `restoreState` to check the matching radio buttons. It then wires the back and apply actions. On
 * apply, the checked buttons are mapped back to values, saved in `FilterState`, reported to
 * `AnalyticsTracker`, and announced with a `ScheduleFilterConditionsChangeEvent` before the screen
 * closes.
 */
package com.welmerel.cartoon.ui.activity

import app.analytics2.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.event.ScheduleFilterConditionsChangeEvent
import com.welmerel.cartoon.databinding.ActivityFilterConditionsForScheduleBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import app.config.FilterState
import app.config.UserSession
import org.greenrobot.eventbus.EventBus
import app.settings.SortType
import app.settings.FollowType
import app.settings.Region

/**
 * 时间表筛选条件
 */
class FilterConditionsForScheduleActivity
    : BaseViewBindingThemeActivity<ActivityFilterConditionsForScheduleBinding>() {

    companion object {

        /**
         * The three extras are written under the keys "sortType", "region" and "followType", and
         * `restoreState` reads the same keys back, so both places must be renamed together.
         */
        fun start(
            context: Context,
            sortType: SortType,
            region: Region,
            followType: FollowType
        ) {
            val intent = Intent(context, FilterConditionsForScheduleActivity::class.java).apply {
                putExtra("sortType", sortType)
                putExtra("region", region)
                putExtra("followType", followType)
            }
            context.startActivity(intent)
        }
    }

    private fun restoreState() {
        // Each extra is cast with a non-null `as`, so if the activity is launched without these
        // extras, the cast throws instead of falling back to a default.
        val sortType = intent.getSerializableExtra("sortType") as SortType
        val region = intent.getSerializableExtra("region") as Region
        val followType = intent.getSerializableExtra("followType") as FollowType

        binding.apply {
            // A value with no case here hits the empty `else` branch and leaves the group with
            // whatever the layout checks by default.
            when (sortType) {
                SortType.HOT -> sortTypeGroup.check(R.id.rb_sort_by_hot)
                SortType.NEW -> sortTypeGroup.check(R.id.rb_sort_by_new)
                else -> {}
            }

            when (region) {
                Region.UNLIMITED -> regionGroup.check(R.id.rb_region_unlimited)
                Region.INLAND -> regionGroup.check(R.id.rb_region_for_inland)
                Region.JAPAN -> regionGroup.check(R.id.rb_region_for_Japan)
                Region.OTHER -> regionGroup.check(R.id.rb_region_for_other)
                else -> {}
            }

            when (followType) {
                FollowType.UNLIMITED -> followTypeGroup.check(R.id.rb_follow_unlimited)
                FollowType.COLLECTION -> followTypeGroup.check(R.id.rb_follow_for_collection)
                else -> {}
            }

            // Logged-out users cannot pick the collection filter, because its radio button is
            // disabled and relabelled with the no-login text.
            if (!UserSession.isLoggedIn) {
                // 未登录时无法设置"以收藏状态进行筛选"
                followCollectionRadio.apply {
                    text = getString(R.string.filterconditions_follow_for_collection_no_login)
                    isEnabled = false
                }
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityFilterConditionsForScheduleBinding {
        return ActivityFilterConditionsForScheduleBinding.inflate(layoutInflater)
    }

    override fun initView(initBundle: Bundle?) {
        // The saved choices are restored before the click listeners are attached, so the groups
        // show the incoming filter as soon as the view is set up.
        restoreState()

        binding.apply {
            backButton.setOnClickListener(::onBackClick)
            submitText.setOnClickListener(::onApplyClick)
        }
    }

    private fun onApplyClick(view: View) {
        // Any checked id other than the listed ones, including no selection at all, falls to the
        // `else` default. For example, a sort group with nothing checked gives NEW, and an
        // unmatched region gives UNLIMITED.
        val sortType = when (binding.sortTypeGroup.checkedRadioButtonId) {
            R.id.rb_sort_by_hot -> SortType.HOT
            else -> SortType.NEW
        }
        val region = when (binding.regionGroup.checkedRadioButtonId) {
            R.id.rb_region_for_inland -> Region.INLAND
            R.id.rb_region_for_Japan -> Region.JAPAN
            R.id.rb_region_for_other -> Region.OTHER
            else -> Region.UNLIMITED
        }
        val followType = when (binding.followTypeGroup.checkedRadioButtonId) {
            R.id.rb_follow_for_collection -> FollowType.COLLECTION
            else -> FollowType.UNLIMITED
        }

        // The new filter is saved before the event is posted, so a subscriber that reads
        // `FilterState` when it receives the event sees the updated values.
        FilterState.instance.update(sortType, region, followType)
        AnalyticsTracker.trackScheduleFilter(sortType, region, followType)
        // 发送筛选条件改变的事件
        EventBus.getDefault().post(ScheduleFilterConditionsChangeEvent())
        // The screen closes only after saving. The back button goes through `onBackPressed`
        // without calling `update`, so it leaves the stored filter unchanged.
        finish()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }
}
