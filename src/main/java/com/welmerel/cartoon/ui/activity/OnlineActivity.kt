/*
 * Shows the user's login records: a header with nickname, experience and login-day count, above a
 * list of LoginLog entries. initView binds the toolbar, list and refresh listener, then loads the
 * first page from cursor "0" behind a loading indicator. Each pull-to-refresh calls loadPage with
 * nextCursor. Both paths pass successful results to onLoaded, which updates the header, stores the
 * next cursor and appends the records to the adapter's list.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.config2.buildApiResponseObserver
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.my.online.LoginLog
import com.welmerel.cartoon.data.http.my.online.LoginLogList
import com.welmerel.cartoon.databinding.ActivityOnlineBinding
import com.welmerel.cartoon.ui.adapter.my.LoginLogAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.OnlineVM

/**
* @description "我的—在线信息"
*/
class OnlineActivity : BaseViewBindingThemeActivity<ActivityOnlineBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OnlineActivity::class.java))
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityOnlineBinding =
        ActivityOnlineBinding.inflate(layoutInflater)

    private val viewModel by viewModels<OnlineVM>()

    override fun initView(savedInstanceState: Bundle?) {
        bindViews()
        loadFirstPage()
    }

    /**
     * 登录记录列表适配器
     */
    private val adapter = LoginLogAdapter()

    private fun bindViews() = binding.run {

        toolbar.run {
            tvTitle.text = getString(R.string.ld_title)
            ivBack.setOnClickListener { onBackClick(it) }
        }
        rvLoginLog.adapter = adapter
        refresh.setOnRefreshListener { onRefresh() }
    }

    /**
     * Starts at "0" and is replaced by each successful response's next value in onLoaded, so a
     * refresh requests the page after the last one loaded.
     */
    private var nextCursor = "0"

    /**
     * Every outcome ends the refresh animation: false on a message or error, true on success. When
     * hasMore is false, load-more is also marked as having no more data.
     */
    private fun loadPage(cursor: String) {
        viewModel.loadUserLoginInfo(cursor, 20).observe(this, buildApiResponseObserver<LoginLogList> {
            onMessage {
                binding.refresh.finishRefresh(false)
                ToastUtil.showShort(it)
            }
            onError { _, errorMsg ->
                binding.refresh.finishRefresh(false)
                ToastUtil.showShort(errorMsg)
            }
            onSuccess { _, _, it ->
                it!!
                if (it.hasMore()) {
                    binding.refresh.finishRefresh(true)
                } else {
                    binding.refresh.finishRefresh(true)
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                onLoaded(it)
            }
        })
    }

    private fun loadFirstPage() {
        showLoading()
        // Always requests 20 records from cursor "0", whatever nextCursor holds.
        viewModel.loadUserLoginInfo("0", 20).observe(this, buildApiResponseObserver<LoginLogList> {

            onStart {
                hideLoading()
            }
            onMessage {
                ToastUtil.showShort(it)
            }
            onError { _, it ->
                ToastUtil.showShort(it)
            }
            onSuccess { _, _, it ->
                it!!
                if (it.hasMore().not())
                    binding.refresh.finishLoadMoreWithNoMoreData()
                onLoaded(it)
            }
        })
    }

    private fun onRefresh() {
        loadPage(nextCursor)
    }

    /**
     * Header fields are overwritten on each load, while records accumulate.
     */
    private fun onLoaded(it: LoginLogList) = binding.run {
        tvUserName.text = it.nickName
        tvExp.text = getString(R.string.ld_exp).format(it.experience)
        tvOnlineDayCount.text = it.loginDay.toString()

        nextCursor = it.next

        // Copies the current items into a new ArrayList and appends the new page, so 20 shown plus
        // 20 loaded submits a fresh list of 40.
        val list = adapter.currentList.run {
            ArrayList<LoginLog>().also { target -> target.addAll(this) }
        }
        list.addAll(it.list)
        adapter.submitList(list)
    }

    private fun onBackClick(it: View) {
        onBackPressed()
    }
}
