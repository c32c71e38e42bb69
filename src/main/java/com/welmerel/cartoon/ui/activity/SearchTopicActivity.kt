/*
 * Lets the user search topics and returns the chosen topic name to the calling activity as a
 * result. Each edit of the search field is emitted into a shared flow, which is debounced and then
 * triggers a topic search. The results fill the adapter, or a single topic built from the query
 * does when nothing comes back. Tapping an entry finishes the activity with that name, and the
 * cancel button finishes it without a result.
 */
package com.welmerel.cartoon.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.api.TopicApi
import app.http.callback.httpRequest
import errors.ErrorMessages
import com.welmerel.cartoon.data.http.topic.SearchTopicList
import app.ui.ToastUtil
import com.welmerel.cartoon.data.http.topic.Topic
import com.welmerel.cartoon.databinding.ActivitySearchTopicBinding
import com.welmerel.cartoon.ui.adapter.topic.SearchTopicAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class SearchTopicActivity : BaseViewBindingThemeActivity<ActivitySearchTopicBinding>() {
    private val adapter = SearchTopicAdapter(onClick = { topicName ->
        finishWithTopic(topicName)
    })
    /**
     * With no replay, a value emitted while no one is collecting is lost, so the collector must
     * subscribe first.
     */
    private val etSharedFlow = MutableSharedFlow<String>()

    override fun initView(savedInstanceState: Bundle?) {
        initViews()
        // The collector is launched before the initial empty query is emitted, so that query is
        // not dropped.
        initEtStateFlow()
        updateEtSharedFlow("")
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySearchTopicBinding = ActivitySearchTopicBinding.inflate(layoutInflater)

    private fun finishWithTopic(topicName: String){
        val intent = Intent()
        intent.putExtra("topicName", topicName)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Each emission runs in its own coroutine, so text callbacks never block on the flow.
     */
    private fun updateEtSharedFlow(content: String) {
        lifecycleScope.launch {
            etSharedFlow.emit(content)
        }
    }

    private fun searchTopic(content: String) {
        httpRequest<SearchTopicList> {
            request {
                TopicApi.searchTopics(content, "0", "", 100)
            }
            onStart {
                binding.pb.isVisible = true
            }
            // A null or empty result becomes one new topic named after the query, so the typed
            // text can still be picked.
            onSuccess { _, _, topicRefreshResult ->
                if (topicRefreshResult == null || topicRefreshResult.topicList.isEmpty()){
                    //搜索不到就自已创建
                    val newTopic = Topic.buildNewTopic(content)
                    adapter.data = listOf(newTopic)
                }else adapter.data = topicRefreshResult.topicList
            }
            onFail { _, message -> ToastUtil.showShort(message)}
            onError { ToastUtil.showShort(ErrorMessages.from(it)) }
            onFinish {
                binding.pb.isVisible = false
            }
        }
    }

    private fun initViews() {
        binding.run {
            tvCancel.setOnClickListener { finish() }
            rv.adapter = adapter
            etSearch.run {
                doAfterTextChanged { content ->
                    updateEtSharedFlow(content?.toString() ?: "")
                }
                requestFocus()
            }
        }
    }

    private fun initEtStateFlow() {
        lifecycleScope.launch {
            // Only a value followed by 500 ms of quiet is searched: typing "a" then "ab" quickly
            // searches just "ab".
            etSharedFlow.debounce(500L)
                .collect {
                    searchTopic(it)
                }
        }
    }

    companion object{
        //跳转到话题选择界面 SearchTopicActivity
        fun start(activity: Activity, requestCode: Int) {
            // The caller receives the name under the "topicName" extra, paired with this
            // requestCode.
            activity.startActivityForResult(Intent(activity, SearchTopicActivity::class.java), requestCode)
        }
    }
}
