/*
 * Shows a paged list of system notifications with pull-to-refresh and load-more. Opening the
 * screen starts an automatic refresh, which loads page "0". Each successful response stores the
 * server's next-page cursor, then either replaces or extends the adapter data, and tells the
 * refresh layout whether more pages exist. Failures and error messages end both the refresh and
 * load-more states and show a toast.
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
import com.welmerel.cartoon.data.http.system.SystemNotify
import com.welmerel.cartoon.databinding.ActivitySystemNotifyBinding
import com.welmerel.cartoon.ui.adapter.system.SystemNotifyAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.SystemVM

/** 系统通知列表。 */
class SystemNotifyActivity : BaseViewBindingThemeActivity<ActivitySystemNotifyBinding>() {
    private val viewModel by viewModels<SystemVM>()
    private val adapter = SystemNotifyAdapter()

    /**
     * Cursor sent with the next load-more request. "0" means the first page, and each successful
     * response overwrites it with its next field.
     */
    private var nextPage: String = "0"

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySystemNotifyBinding =
        ActivitySystemNotifyBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initViews()
        // autoRefresh fires the refresh listener, so the first page loads the same way as a manual
        // pull.
        binding.refresh.autoRefresh()
    }

    private fun initViews() {
        initToolbar()
        initRefreshAndList()
    }

    private fun initToolbar() {
        binding.toolbar.backButton.setOnClickListener { onBackPressed() }
        binding.toolbar.titleView.text = getString(com.zaldaria.cartoon.R.string.sn_system_notify)
    }

    private fun initRefreshAndList() {
        binding.refresh.setOnRefreshListener { loadPage("0") }
        binding.refresh.setOnLoadMoreListener { loadPage(nextPage) }
        binding.recyclerView.adapter = adapter
    }

    private fun loadPage(page: String) {
        // Requests 20 items per page. Both the refresh and load-more states are finished on every
        // result, because either one may have started this call.
        viewModel.loadSystemNotify(page, 20).observe(this, buildApiResponseObserver<SystemNotify> {
            onLoadSuccess { _, _, notify ->
                binding.refresh.finishRefresh(true)
                if (notify!!.hasMore()) {
                    binding.refresh.finishLoadMore(true)
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                applyNotifyPage(page, notify)
            }
            onLoadFailure { msg ->
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                ToastUtil.showShort(msg)
            }
            onErrorMessage { _, errorMsg ->
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                ToastUtil.showShort(errorMsg)
            }
        })
    }

    private fun applyNotifyPage(page: String, notify: SystemNotify) {
        nextPage = notify.next
        // Page "0" replaces the list and checks whether it is empty. Later pages are appended, so
        // an empty later page leaves the list unchanged.
        if (page == "0") {
            adapter.setData(notify.list)
            updateEmptyState()
        } else {
            adapter.appendData(notify.list)
        }
    }

    private fun updateEmptyState() {
        // Only a first page with no items swaps the list area for the empty hint.
        if (adapter.getData().isEmpty()) {
            binding.refresh.visibility = View.GONE
            binding.tvEmptyHint.visibility = View.VISIBLE
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemNotifyActivity::class.java))
        }
    }
}
