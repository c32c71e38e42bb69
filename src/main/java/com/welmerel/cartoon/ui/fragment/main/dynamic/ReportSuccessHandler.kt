/*
 * Callback run after a report completes; it ignores its code, message and result and only shows a
 * success hint.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.util2.showApplaudHint
import com.zaldaria.cartoon.R
import result.Empty

/**
 * 上报完成后显示成功提示
 *
 * @param fragment Fragment 实例
 */
class ReportSuccessHandler(private val fragment: DynamicListFragment) : (Int, String, Empty?) -> Unit {
    override fun invoke(code: Int, msg: String, unit: Empty?) {
        showApplaudHint(fragment.getString(R.string.dl_report_success))
    }
}
