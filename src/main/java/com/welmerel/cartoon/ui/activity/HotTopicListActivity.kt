/*
 * Shows a list of hot topics. The companion start opens the screen, and initView sets up the
 * toolbar and list before loadTopics fetches topics through httpRequest. A loading indicator shows
 * while the request runs, and errors or failures appear as toasts. On success, the fetched list is
 * given to the single adapter that the RecyclerView already uses.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.http.callback.httpRequest
import app.api.TopicApi
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.topic.Topic
import com.welmerel.cartoon.databinding.ActivityHotTopicListBinding
import com.welmerel.cartoon.ui.adapter.topic.HotTopicAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import errors.ErrorMessages

/**
 * 热门话题列表页面
 */
class HotTopicListActivity : BaseViewBindingThemeActivity<ActivityHotTopicListBinding>() {

    /**
     * One adapter lives as long as the activity, and loadTopics replaces its data on success.
     */
    private val topicAdapter = HotTopicAdapter()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityHotTopicListBinding {
        return ActivityHotTopicListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
        loadTopics()
    }


    private fun setupViews() {
        binding.toolbarBinding.backButton.setOnClickListener { onBackPressed() }
        binding.toolbarBinding.titleText.text = getString(R.string.ht_title)
        binding.topicRecyclerView.adapter = topicAdapter
    }


    /** 加载热门话题列表 */
    private fun loadTopics() {
        // onError turns its value into text with ErrorMessages.from, onFail shows only the message
        // and ignores errorCode, and onSuccess replaces the adapter's whole list.
        httpRequest<List<Topic>> {
            // 请求API服务获取热门话题
            request {
                TopicApi.getHotTopics()
            }
            // 显示加载动画
            onStart { showLoading() }
            // 隐藏加载动画
            onFinish { hideLoading() }
            // 请求错误
            onError { toast(ErrorMessages.from(it)) }
            // 请求失败
            onFail { errorCode, msg -> toast(msg) }
            // 请求成功
            onSuccess { _, _, data -> topicAdapter.data = data!! }
        }
    }


    companion object {
        /** 启动热门话题页面 */
        fun start(context: Context) {
            // The Intent carries no extras, so the screen takes no input and always loads the hot
            // list itself.
            val intent = Intent(context, HotTopicListActivity::class.java)
            context.startActivity(intent)
        }

    }
}
