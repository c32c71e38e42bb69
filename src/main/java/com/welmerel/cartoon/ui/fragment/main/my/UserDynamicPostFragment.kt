/*
 * Shows the user's own posts in a pull-to-refresh, cursor-paged list and lets the user delete
 * them. Refresh and load-more both call loadDynamics, which asks the view model for 20 items from
 * a cursor. onListLoaded then stores the next cursor, updates the count label, and either replaces
 * or extends the adapter list. Deleting goes through a confirm dialog and a direct API call, then
 * filters the list locally and lowers the shared dynamicCount.
 */
package com.welmerel.cartoon.ui.fragment.main.my

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.api.DynamicApi
import app.config2.buildApiResponseObserver
import app.fragment.FragmentPage
import app.http.callback.httpRequest
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.my.post.Dynamic
import com.welmerel.cartoon.data.http.my.post.DynamicList
import com.welmerel.cartoon.databinding.FragmentUserPostBinding
import com.welmerel.cartoon.ui.adapter.my.PostDynamicAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingFragment
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.vm.UserPostVM
import errors.ErrorMessages
import result.Empty

class UserDynamicPostFragment : BaseViewBindingFragment<FragmentUserPostBinding>(R.layout.fragment_user_post) {
	
	override fun getPage(): FragmentPage = FragmentPage.UserDynamicPostFragmentPage
	
	override fun inflateBinding(view: View) = FragmentUserPostBinding.bind(view)
	
	override fun initView(bundle: Bundle?) {
		// 设置页面中视图组件的内容
		bindListeners()
	}
	
	private fun bindListeners() {
		binding.refreshLayout.setOnRefreshListener {
			// Cursor "0" marks a refresh, so onListLoaded replaces the list instead of appending
			// to it.
			loadDynamics(cursor = "0")
		}
		binding.refreshLayout.setOnLoadMoreListener {
			// Uses the cursor returned by the last successful page; before any load it is still
			// "0", so load-more would act as a refresh.
			loadDynamics(nextCursor)
		}
		binding.recyclerView.adapter = adapter
	}
	
	private val adapter = PostDynamicAdapter {
		showDeleteDialog(it)
	}
	
	private var nextCursor: String = "0"
	
	// 按游标分页加载动态，cursor 为 "0" 时表示刷新
	private fun loadDynamics(cursor: String) {
		viewModel.loadUserDynamicInfo(cursor, 20).observe(viewLifecycleOwner, buildApiResponseObserver {
			onSuccess { code, msg, data ->
				binding.refreshLayout.finishRefresh(true)
				// Both the refresh and load-more states are finished here because either gesture
				// may have started this request.
				if (data!!.hasMore()) binding.refreshLayout.finishLoadMore(true) else binding.refreshLayout.finishLoadMoreWithNoMoreData()
				onListLoaded(cursor, data)
			}
			onError { code, errorMsg ->
				binding.refreshLayout.finishRefresh(false)
				binding.refreshLayout.finishLoadMore(false)
				ToastUtil.showShort(errorMsg)
			}
			onFailure { errorMsg: String ->
				binding.refreshLayout.finishRefresh(false)
				binding.refreshLayout.finishLoadMore(false)
				ToastUtil.showShort(errorMsg)
			}
		})
	}
	
	// 动态总数
	private var dynamicCount = 0
	@SuppressLint("SetTextI18n")
	private fun onListLoaded(cursor: String, data: DynamicList) {
		// The next load-more resumes from this cursor.
		nextCursor = data.next
		loaded = true
		// 更新UI
		dynamicCount = data.dynamicCount
		binding.tvDynamicCount.text = String.format(getString(R.string.userpost_dynamic_count_format), dynamicCount)
		if (cursor == "0") {
			// 第一次获取
			adapter.submitList(data.list)
			binding.tvEmptyHint.isVisible = data.list.isEmpty()
		} else {
			// For example, 20 shown items plus a page of 20 are submitted as a new 40-item list;
			// the existing list is copied rather than changed in place.
			val oldList = adapter.currentList
			val newList: MutableList<Dynamic> = mutableListOf<Dynamic>().apply {
				addAll(oldList)
				addAll(data.list)
			}
			adapter.submitList(newList)
		}
	}
	
	// 显示删除动态确认对话框
	private fun showDeleteDialog(id: Long) {
		val dialog = ConfirmCancelDialog.create(
			getString(R.string.delete),
			getString(R.string.dl_delete_dynamic_hint)
		).apply {
			setOnConfirmAction {
				deleteDynamicById(id)
			}
		}
		dialog.show(childFragmentManager, "showDeleteDynamicHint")
	}
	
	private fun deleteDynamicById(id: Long) {
		httpRequest<Empty> {
			request { DynamicApi.deletePost(id) }
			onStart { showLoading() }
			onSuccess { code, msg, data ->
				// 更新列表，排除已经删除的
				val filterList = adapter.currentList.filter { it.postId != id }
				adapter.submitList(filterList)
				dynamicCount--
				
				// 更新UI
				binding.tvDynamicCount.text = String.format(getString(R.string.userpost_dynamic_count_format), dynamicCount)
				ToastUtil.showShort(getString(R.string.dl_delete_dynamic_success))
			}
			onFail { code, errorMsg ->
				// 删除动态异常捕获：服务器自定义异常
				ToastUtil.showShort(errorMsg)
			}
			onError { e ->
				// 删除动态异常捕获：数据类异常
				ToastUtil.showShort(ErrorMessages.from(e))
			}
			onFinish {
				hideLoading()
			}
		}
	}
	
	private val viewModel: UserPostVM by viewModels()
	
	// 首次可见且尚未加载过数据时自动刷新
	override fun onResume() {
		super.onResume()
		// loaded is set only after a successful page, so a failed first load is tried again on the
		// next resume.
		if (loaded) return
		// Starts the refresh set in bindListeners, which loads the first page with cursor "0".
		binding.refreshLayout.autoRefresh(200)
	}
	
	var loaded = false
	
	companion object {
		fun newInstance() = UserDynamicPostFragment()
	}
}
