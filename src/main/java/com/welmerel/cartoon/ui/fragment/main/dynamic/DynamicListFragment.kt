/*
 * Shows one partition's feed of dynamics as a paged list, with user actions (copy, share images,
 * report, delete) and admin actions (delete, mute, ban) on each item. Pull-to-refresh requests
 * page "0" and load-more requests the cursor kept from the last response. Each request's result
 * goes to handler objects through a response observer tied to the view's lifecycle. `showList`
 * records that a page has arrived. `onResume` and the EventBus subscriber read that flag to decide
 * whether to auto-refresh. The EventBus registration made in `initView` is undone in
 * `onDestroyView`.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.config.LoginGate
import app.config.UserSession
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.event.ShowDynamicAndRefreshEvent
import com.welmerel.cartoon.data.http.dynamic.Dynamic
import com.welmerel.cartoon.data.http.dynamic.DynamicList
import com.welmerel.cartoon.databinding.FragmentDynamicListBinding
import com.welmerel.cartoon.ui.adapter.dynamic.DynamicAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeFragment
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.ui.dialog.DynamicAdminOperateDialog
import com.welmerel.cartoon.ui.dialog.DynamicMoreActionDialog
import com.welmerel.cartoon.vm.DynamicVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.http.callback.httpRequest
import app.config2.buildApiResponseObserver
import app.api.DynamicActionType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.fragment.FragmentPage
import app.view.ViewBinder
import app.view.RecyclerViewBinder
import app.ui.ToastUtil
import app.api.DynamicApi
import result.Empty

class DynamicListFragment : BaseViewBindingThemeFragment<FragmentDynamicListBinding>(
    R.layout.fragment_dynamic_list
) {
    companion object {
        /**
         * The argument key must match the one `initView` reads, or the partition id falls back to
         * -1.
         */
        fun newInstance(partitionId: Int): DynamicListFragment {
            val view = DynamicListFragment()
            view.arguments = Bundle().apply {
                putInt("dynamicPartitionId", partitionId)
            }
            return view
        }
    }

    /**
     * Despite its name, this turns true once `showList` has run and is never reset, so it means "a
     * page has been shown".
     */
    private var isRequesting = false
    internal val viewModel: DynamicVM by viewModels()
    private var partitionId = -1
    /**
     * Cursor for the next load-more; "0" is the value that makes `showList` replace the list
     * instead of appending to it.
     */
    private var nextPage: String = "0"
    /**
     * The first callback handles an item's more-actions and the second its admin actions.
     */
    internal val adapter = DynamicAdapter(
        { dynamic ->
            showMoreDialog(dynamic)
        },
        { dynamic ->
            showAdminDialog(dynamic)
        })

    private fun showReportDialog(dynamic: Dynamic) {
        val title = getString(R.string.dl_report_title)
        val content = getString(R.string.dl_report_dynamic)
        val dialog = ConfirmCancelDialog.create(title, content).apply {
            setOnConfirmAction {
                reportDynamic(dynamic.id)
            }
        }
        dialog.show(childFragmentManager, "showReportHint")
    }

    private fun showMoreDialog(dynamic: Dynamic) {
        val userId = UserSession.instance.getUser()?.user?.userId
        // The flag is true only when the logged-in user wrote this item. With no user, `userId` is
        // null, so it is false unless the item's user id is null too.
        val dialog = DynamicMoreActionDialog.newInstance(userId == dynamic.user.userId)
            .apply {
                setOnCopyAction(DynamicContentAction(dynamic))
                setOnShareAction {
                    saveDynamicImages(dynamic)
                }
                setOnMoveAction {
                    // The move action opens the report confirmation, and only for a logged-in
                    // user.
                    LoginGate.runIfLoggedIn { showReportDialog(dynamic) }
                }
                setOnDeleteAction {
                    LoginGate.runIfLoggedIn { showDeleteDialog(dynamic) }
                }
            }
        dialog.show(childFragmentManager, "showMoreActionHint")
    }

    private fun showDeleteDialog(dynamic: Dynamic) {
        val title = getString(R.string.delete)
        val content = getString(R.string.dl_delete_dynamic_hint)
        val dialog = ConfirmCancelDialog.create(title, content).apply {
            setOnConfirmAction {
                removeDynamic(dynamic.id)
            }
        }
        dialog.show(childFragmentManager, "showDeleteDynamicHint")
    }

    private fun showAdminDialog(dynamic: Dynamic) {
        // Non-admins and logged-out users get no dialog at all. The `!!` relies on `getUser()`
        // being non-null whenever `isLoggedIn` is true.
        if (!UserSession.instance.isLoggedIn) return
        val user = UserSession.instance.getUser()!!
        if (!user.user.isAdmin) {
            return
        }
        val dialog = DynamicAdminOperateDialog.newInstance(dynamic).apply {
            setCallback { operate, id ->
                when (operate) {
                    DynamicActionType.DELETE_DYNAMIC -> {
                        deleteDynamic(id)
                    }

                    DynamicActionType.MUTE_USER -> {
                        muteUser(id)
                    }

                    DynamicActionType.BAN_USER -> {
                        banUser(id)
                    }

                    else -> {}
                }
            }
        }
        dialog.show(childFragmentManager, "dynamicAdminOperateDialog")
    }

    private fun removeDynamic(id: Long) {
        // Owner delete from the more-actions path. Unlike the admin `deleteDynamic`, it shows no
        // loading indicator here.
        httpRequest(DeleteDynamicRequestBuilder(id, this))
    }

    private fun saveDynamicImages(dynamic: Dynamic) {
        val list = dynamic.pictureUrls.map {
            it.originalUrl
        }
        // Items without pictures stop here with a toast, so no loading dialog or coroutine is
        // started.
        if (list.isEmpty()) {
            ToastUtil.showShort(getString(R.string.dd_no_images))
            return
        }
        // The scope is the fragment's lifecycle, so the job is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                showLoading(getString(R.string.dd_images_downloading))
                // The download runs off the main thread, while the loading calls around it stay on
                // Main.
                withContext(Dispatchers.IO) {
                    saveImagesContinuation(list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                hideLoading()
            }
        }
    }

    private fun reportDynamic(id: Long) {
        // Observing with `viewLifecycleOwner` drops the observer when the view is destroyed, so a
        // late response never touches a dead view.
        viewModel.dynamicReport(id).observe(viewLifecycleOwner, buildApiResponseObserver {
            onSuccess(ReportSuccessHandler(this@DynamicListFragment))
            onError(ReportErrorHandler)
            onFailure(LogStringHandler)
        })
    }

    internal fun deleteDynamic(id: Long) {
        // Loading is shown before the request, and `onFinish` hides it whatever the outcome.
        showLoading()
        viewModel.dynamicAdminOperate(
            id,
            DynamicActionType.DELETE_DYNAMIC.typeValue
        ).observe(viewLifecycleOwner, buildApiResponseObserver {
            onSuccess(DynamicDeleteCallback(this@DynamicListFragment, id))
            onError(ShowErrorLambda)
            onFailure(LogMessageLambda)
            onFinish {
                hideLoading()
            }
        })
    }

    private fun muteUser(id: Long) {
        showLoading()
        viewModel.dynamicAdminOperate(
            id,
            DynamicActionType.MUTE_USER.typeValue
        ).observe(viewLifecycleOwner, buildApiResponseObserver {
            onSuccess { _, _, _ ->
                adapter.updateBanPost(id, true)
            }
            onError(LogErrorLambda)
            onFailure(LogUrlLambda)
            onFinish {
                hideLoading()
            }
        })
    }

    private fun banUser(id: Long) {
        showLoading()
        viewModel.dynamicAdminOperate(
            id,
            DynamicActionType.BAN_USER.typeValue
        ).observe(viewLifecycleOwner, buildApiResponseObserver {
            onSuccess { _, _, _ ->
                adapter.updateBan(id, true)
            }
            onError(LogErrorLambda)
            onFailure(LogUrlLambda)
            onFinish {
                hideLoading()
            }
        })
    }

    private fun loadList(page: String) {
        // Pages are requested 20 items at a time. The page string is passed to the success
        // handler, so it can tell a refresh from a load-more.
        viewModel.getDynamicList(partitionId, page, 20).observe(viewLifecycleOwner, buildApiResponseObserver {
            onSuccess(OnLoadSuccess(this@DynamicListFragment, page))
            onError(OnLoadFailed(this@DynamicListFragment))
            onFailure(StopRefreshing(this@DynamicListFragment))
        })
    }

    override fun inflateBinding(view: View): FragmentDynamicListBinding {
        return FragmentDynamicListBinding.bind(view)
    }

    internal fun showList(page: String, list: DynamicList) {
        isRequesting = true
        // For example, if the response carries next = "20", the following load-more requests "20".
        nextPage = list.next
        // Page "0" replaces the data and scrolls to the top only when there are items. The empty
        // hint is updated only on this path, so appended pages never change it.
        if (page == "0") {
            adapter.data = list.list
            if (list.list.isNotEmpty()) {
                binding.list.smoothScrollToPosition(0)
            }
            binding.tvEmptyHint.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        } else {
            adapter.addItems(list.list)
        }
    }

    override fun configureThemeBuilder(builder: ViewBinder.Builder) {
        // Colors the item views inside the RecyclerView. The final `bind(this)` hands this
        // `RecyclerViewBinder` (the `apply` receiver) to the fragment's builder.
        RecyclerViewBinder(binding.list).apply {
            textColor(R.id.tv_nickname, R.attr.yellow_text_color)
            textColor(R.id.tv_publish_time, R.attr.color_n600)
            textColor(R.id.tv_content, R.attr.color_n50)
            background(R.id.dynamic_item_line, R.attr.color_n800)
            builder.textColor(R.id.tv_empty_hint, R.attr.color_n500)
                .bind(this)
        }
    }

    override fun initView(bundle: Bundle?) {
        // Stays -1 when the argument is missing. The event handler compares this against 0.
        partitionId = requireArguments().getInt("dynamicPartitionId", -1)
        binding.run {
            refreshLayout.run {
                setOnRefreshListener {
                    // A refresh always restarts from the first page, whatever `nextPage` holds.
                    loadList("0")
                }
                setOnLoadMoreListener {
                    loadList(nextPage)
                }
            }
            list.adapter = adapter
            list.setHasFixedSize(true)
        }
        // This must stay paired with the unregister in `onDestroyView`, because EventBus throws if
        // the same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun getPage(): FragmentPage {
        return FragmentPage.DynamicListFragmentPage
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume calls this, but it only refreshes while no page has been shown yet.
        scrollToTop()
    }

    // Triggers the first refresh, delayed, until a page has been loaded
    private fun scrollToTop() {
        if (isRequesting) {
            return
        }
        // `autoRefresh` triggers the refresh listener, which calls `loadList("0")`.
        binding.refreshLayout.autoRefresh(200)
    }

    /**
     * Delivered on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDynamicAndRefresh(event: ShowDynamicAndRefreshEvent) {
        // Only the partition-0 list reacts, and only after its first page has loaded. Before that,
        // `onResume` already starts the initial refresh.
        if (partitionId == 0 && isRequesting) {
            binding.refreshLayout.autoRefresh()
        }
    }
}
