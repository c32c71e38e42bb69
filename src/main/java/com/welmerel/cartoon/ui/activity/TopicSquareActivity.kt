/*
 * Shows a topic square screen with a hot-topic list and a paged list of hot dynamics, both inside
 * one pull-to-refresh layout. A refresh requests the hot topics and the first dynamics page
 * together. Load-more requests the next dynamics page using the two cursors saved from the
 * previous response. Each dynamics response either replaces or appends the adapter's items,
 * depending on whether it answered a first-page request.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.config.LoginGate
import app.http.callback.httpRequest
import app.api.TopicApi
import app.source.SourcePage
import app.ui.ToastUtil
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.DynamicList
import com.welmerel.cartoon.databinding.ActivityTopicSquareBinding
import com.welmerel.cartoon.ui.adapter.dynamic.DynamicAdapter
import com.welmerel.cartoon.ui.adapter.topic.TopicSquareHotTopicAdapter
import com.welmerel.cartoon.ui.base.BaseDynamicActivity
import com.welmerel.cartoon.data.http.topic.Topic
import errors.ErrorMessages
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 话题广场
 */
class TopicSquareActivity : BaseDynamicActivity<ActivityTopicSquareBinding>() {
    companion object {
        /**
         * Launches the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, TopicSquareActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 热门话题适配器
     */
    private val hotTopicAdapter = TopicSquareHotTopicAdapter()

    /**
     * 热门动态适配器
     */
    private val dynamicAdapter = DynamicAdapter(
        onMore = ::showMoreActionDialog,
        onLongClick = {}
    )

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityTopicSquareBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.backButton.setOnClickListener(::onBackClick)
        binding.toolbar.title.setText(getString(R.string.ts_title))

        // 热门话题
        binding.hotTopic.setDebouncedClickListener {
            HotTopicListActivity.start(this)
        }

        // 发布动态
        binding.publishFab.setDebouncedClickListener {
            // The publish screen opens only through LoginGate.runIfLoggedIn, tagged with
            // TopicSquarePage as its source.
            LoginGate.runIfLoggedIn {
                PublishDynamicActivity.start(this, SourcePage.TopicSquarePage)
            }
        }

        // 话题列表
        binding.hotTopicList.setAdapter(hotTopicAdapter)
        // 热门动态列表
        binding.hotDynamicList.setAdapter(dynamicAdapter)

        // 刷新和事件监听
        binding.refreshLayout.setOnRefreshListener(::onRefreshAll)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMoreDynamic)
        // The initial load happens here, because autoRefresh fires onRefreshAll through the
        // listener set above.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 刷新
     */
    private fun onRefreshAll(it: RefreshLayout) {
        requestHotTopic()  // 热门话题
        // The cursor pair "0" and "" marks a first-page request, which showDynamicList treats as a
        // reset rather than an append.
        loadHotDynamic("0", "")  // 热门动态
    }

    /**
     * 加载更多热门动态
     */
    private fun onLoadMoreDynamic(it: RefreshLayout) {
        // Passes the cursors stored by the last successful showDynamicList; before any success
        // they still hold "0" and "", so this acts like a first-page load.
        loadHotDynamic(next, nextAlt)
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 请求热门话题
     */
    private fun requestHotTopic() {
        httpRequest<List<Topic>> {
            request {
                TopicApi.getHotTopics()
            }
            onSuccess { _, _, hotTopicList ->
                hotTopicAdapter.data = hotTopicList!!
            }
        }
    }

    /**
     * 动态分页参数
     */
    private var next: String = "0"
    /**
     * Second cursor, always stored and sent together with next.
     */
    private var nextAlt = ""

    /**
     * 加载热门动态
     */
    private fun loadHotDynamic(next: String, next2: String) {
        httpRequest<DynamicList> {
            request {
                // Requests pages of 20 items.
                TopicApi.getDynamics(next, next2, 20)
            }
            onSuccess { _, _, dynamicList ->
                binding.refreshLayout.finishRefresh(true)
                // When hasMore is false, load-more is switched to its no-more-data state.
                if (dynamicList!!.hasMore()) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                //显示热门动态列表
                showDynamicList(next, next2, dynamicList)
            }
            onFail { code, msg ->
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showShort(msg)
            }
            onError {
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                ToastUtil.showShort(ErrorMessages.from(it))
            }
        }
    }

    /**
     * 显示热门动态列表
     */
    private fun showDynamicList(next: String, next2: String, dynamicList: DynamicList) {
        // The parameters next and next2 shadow the fields, so this.next is the stored cursor while
        // the plain names are the cursors this request was sent with.
        this.next = dynamicList.next
        this.nextAlt = dynamicList.next2
        // For example, a refresh sends ("0","") and replaces the list, while a later load-more
        // sends the saved cursors and appends.
        if (next == "0" && next2 == "") {
            //加载最新数据时显示标题栏
            binding.appbar.visibility = View.VISIBLE
            //加载最新数据时用setData方法
            dynamicAdapter.data = dynamicList.list
        } else {
            dynamicAdapter.addItems(dynamicList.list)
        }
    }

    /**
     * 删除动态成功
     */
    override fun onDynamicDeleted(dynamicId: Long) {
        // Called by the base activity after a delete succeeds, and drops that item from the list
        // without reloading it.
        dynamicAdapter.removeDynamic(dynamicId)
        ToastUtil.showShort(getString(R.string.dl_delete_dynamic_success))
    }
}
