/*
 * Load-success callback that closes the refresh indicator, sets the load-more footer by whether
 * more pages exist, then passes the list and its start value to the fragment.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import com.welmerel.cartoon.data.http.dynamic.DynamicList

internal class OnLoadSuccess(
    private val fragment: DynamicListFragment,
    private val start: String
) : (Int, String, DynamicList?) -> Unit {
    override fun invoke(code: Int, msg: String, list: DynamicList?) {
        fragment.binding.refreshLayout.finishRefresh(true)
        // A null list throws here, before the fragment's list is updated.
        if (list!!.hasMore()) {
            // 如果还有列表数据
            fragment.binding.refreshLayout.finishLoadMore(true)
        } else {
            // 列表到底了
            fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        fragment.showList(start, list)
    }
}
