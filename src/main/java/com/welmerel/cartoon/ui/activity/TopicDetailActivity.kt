/*
 * Shows one topic's header and a paged feed of its dynamics, with a toggle between two sort
 * orders. initView reads the launch extras, wires the listeners and then triggers a refresh. The
 * refresh and load-more listeners both call loadData, which feeds the response to handleData.
 * handleData saves the cursor pair and either replaces the list and binds the header, or appends
 * to the list. topicId, sortType and the two cursors are shared state that each request reads, and
 * a sort change restarts paging from the first page.
 */
package com.welmerel.cartoon.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.topic.TopicDynamicList
import com.welmerel.cartoon.databinding.ActivityTopicDetailBinding
import com.welmerel.cartoon.ui.adapter.dynamic.DynamicAdapter
import com.welmerel.cartoon.ui.base.BaseDynamicActivity
import app.api.TopicApi
import com.bumptech.glide.Glide
import errors.ErrorMessages
import app.http.callback.httpRequest
import app.config.LoginGate
import app.source.SourcePage
import app.ui.ToastUtil
import app.util2.ScreenUtils
import app.util2.loadUrl
import app.util2.setDebouncedClickListener

/**
 * 话题详情页面。
 *
 * 展示话题信息以及该话题下的动态列表（下拉刷新 + 上拉加载更多），
 * 并可切换排序类型（最新/最热）。
 *
 * 使用 [start] helper 方法从其他 Activity 启动。
 *
 * @see BaseDynamicActivity
 */
class TopicDetailActivity : BaseDynamicActivity<ActivityTopicDetailBinding>() {

    /**
     * -1 is the fallback when the launch extra is missing, and it is sent to the request
     * unchanged.
     */
    private var topicId = -1
    private var topicName = ""

    // 0：最新，1：最热
    private var sortType = 0
    /**
     * A "0" and "" pair means the first page, which handleData checks for; each successful
     * response overwrites both cursors.
     */
    private var nextCursor = "0"
    private var nextCursor2 = ""

    private val adapter = DynamicAdapter(
        onMore = { showMoreActionDialog(it) },
        onLongClick = {}
    )

    companion object {
        // These extra keys must match the ones initView reads.
        fun start(context: Context, topicId: Int, topicName: String) {
            context.startActivity(Intent(context, TopicDetailActivity::class.java).apply {
                putExtra("topicId", topicId)
                putExtra("topicName", topicName)
            })
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityTopicDetailBinding =
        ActivityTopicDetailBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        topicId = intent.getIntExtra("topicId", -1)
        topicName = intent.getStringExtra("topicName").orEmpty()
        setupListeners()
        // This works only because setupListeners has already registered the refresh listener,
        // which autoRefresh fires to load the first page.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Removes the item from the adapter locally instead of reloading the feed.
     */
    override fun onDynamicDeleted(id: Long) {
        adapter.removeDynamic(id)
        ToastUtil.showShort(getString(R.string.dl_delete_dynamic_success))
    }

    fun getTopicId(): Int = topicId

    /**
     * The page size is fixed at 20. One callback serves both refresh and load-more, so each
     * outcome finishes both indicators whichever action started the request.
     */
    private fun loadData(topicId: Int, pageType: Int, next: String, next2: String) {
        httpRequest<TopicDynamicList> {
            request { TopicApi.getTopicDynamics(topicId, pageType, next, next2, 20) }
            onSuccess { _, _, data ->
                binding.refreshLayout.finishRefresh(true)
                // This throws if a success arrives with a null body.
                if (data!!.hasMore()) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Passes the request's cursors, not the response's, so handleData can tell whether
                // this was the first page.
                handleData(next, next2, data)
            }
            onFail { _, msg ->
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

    private fun handleData(next: String, next2: String, data: TopicDynamicList) {
        // Also replaces topicName with the server's value, which the publish button later sends to
        // PublishDynamicActivity.
        nextCursor = data.next
        nextCursor2 = data.next2
        topicName = data.topicDetail.topicName
        // 第一页：替换列表并绑定话题信息；其余页追加到列表
        if (next == "0" && next2 == "") {
            adapter.data = data.postList
            bindTopicDetail(data.topicDetail)
        } else {
            adapter.addItems(data.postList)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTopicDetail(detail: TopicDynamicList.TopicDetail) {
        // For type values other than 1 or 0, the header is left as it was.
        when (detail.type) {
            1 -> {
                binding.groupActivityTop.visibility = View.VISIBLE
                binding.groupNormalTop.visibility = View.GONE
                // The height is set to 210dp, converted to pixels, only on this branch; the type 0
                // branch does not reset it.
                binding.topContainer.layoutParams.height = ScreenUtils.dp2px(210)
                binding.ivTopicAvatarForActivity.loadUrl(detail.cover)
                binding.activityTopicName.text = "#" + detail.topicName
                binding.activityTopicInfo.text = String.format(
                    getString(R.string.td_topic_info_format),
                    detail.dynamicAmount, detail.discussAmount
                )
                binding.activityTopicIntro.text = detail.introduction
                // 背景图加载完成后用灰色滤镜压暗
                Glide.with(binding.ivTopicBackgroundForActivity).load(detail.cover).listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure in its default way.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false
                    // MULTIPLY with gray scales down every color channel of the loaded image.
                    // Returning false still lets Glide put the image into the view.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        resource?.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
                        return false
                    }
                }).into(binding.ivTopicBackgroundForActivity)
            }
            0 -> {
                binding.groupActivityTop.visibility = View.GONE
                binding.groupNormalTop.visibility = View.VISIBLE
                binding.normalTopicName.text = "#" + detail.topicName
                binding.normalTopicInfo.text = String.format(
                    getString(R.string.td_topic_info_format),
                    detail.dynamicAmount, detail.discussAmount
                )
            }
        }
    }

    private fun setupListeners() {
        val b = binding
        b.ivBack.setOnClickListener { onBackPressed() }
        b.fabPublish.setDebouncedClickListener {
            LoginGate.runIfLoggedIn {
                // Uses the current topicName, which after the first page is the server's value.
                PublishDynamicActivity.start(this, SourcePage.TopicDetailPage, topicName)
            }
        }
        b.rvDynamic.adapter = adapter
        // A refresh always restarts from the first-page cursor pair.
        b.refreshLayout.setOnRefreshListener {
            loadData(topicId, sortType, "0", "")
        }
        b.refreshLayout.setOnLoadMoreListener {
            // Continues from the cursors saved by the last successful response.
            loadData(topicId, sortType, nextCursor, nextCursor2)
        }
        updateSortLabel()
    }

    private fun updateSortLabel() {
        val newType = getString(R.string.td_sort_type_new)
        val hotType = getString(R.string.td_sort_type_hot)
        binding.sortType.text = if (sortType == 0) newType else hotType
        // The click handler reuses the two label strings resolved above.
        binding.sortType.setDebouncedClickListener {
            sortType = if (sortType == 0) 1 else 0
            binding.sortType.text = if (sortType == 0) newType else hotType
            // Through the refresh listener, this reloads from the first page with the new
            // sortType, discarding the old cursors.
            binding.refreshLayout.autoRefresh()
        }
    }
}
