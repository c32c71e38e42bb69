/*
 * Provides activities with shared actions on a Dynamic post: copying its text, saving its
 * pictures, reporting it and deleting it. The more-actions dialog is the entry point, and report
 * and delete go through confirmation dialogs before making a network call with httpRequest. Report
 * and delete from that dialog first pass through LoginGate.runIfLoggedIn. Image saving runs in
 * lifecycleScope, downloading and writing on the IO dispatcher between showLoading and
 * hideLoading. A confirmed delete is passed to the subclass through onDynamicDeleted.
 */
package com.welmerel.cartoon.ui.base

import app.api.DynamicApi
import app.http.callback.httpRequest
import app.config.UserSession
import app.config.LoginGate
import app.ui.ToastUtil
import errors.ErrorMessages
import app.util2.copyToClipboard
import app.util2.getBitmapFromUrl
import app.util2.saveBitmap
import result.Empty
import app.util2.showApplaudHint
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.Dynamic
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.ui.dialog.DynamicMoreActionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseDynamicActivity<T : ViewBinding> : BaseViewBindingThemeActivity<T>() {

    fun showReportDialog(dynamic: Dynamic) {
        ConfirmCancelDialog.create(
            title = getString(R.string.dl_report_title),
            content = getString(R.string.dl_report_dynamic)
        ).apply {
            setOnConfirmAction { reportDynamic(dynamic.id) }
            show(supportFragmentManager, "showReportHint")
        }
    }

    fun showMoreActionDialog(dynamic: Dynamic) {
        val currentUser = UserSession.getUser()
        // With no logged-in user, the left side is null, so the flag is false for any non-null
        // post owner id. The flag is passed to the dialog factory.
        val isCurrentUserDynamic = currentUser?.user?.userId == dynamic.user.userId
        DynamicMoreActionDialog.newInstance(isCurrentUserDynamic).apply {
            setOnCopyAction {
                copyToClipboard(dynamic.content)
            }
            setOnShareAction {
                saveDynamicImages(dynamic)
            }
            // The move action opens the report confirmation dialog.
            setOnMoveAction {
                LoginGate.runIfLoggedIn { showReportDialog(dynamic) }
            }
            setOnDeleteAction {
                LoginGate.runIfLoggedIn { showDeleteDialog(dynamic) }
            }
            show(supportFragmentManager, "showMoreActionHint")
        }
    }

    fun showDeleteDialog(dynamic: Dynamic) {
        ConfirmCancelDialog.create(
            title = getString(R.string.delete),
            content = getString(R.string.dl_delete_dynamic_hint)
        ).apply {
            setOnConfirmAction { deleteDynamicById(dynamic.id) }
            show(supportFragmentManager, "showDeleteDynamicHint")
        }
    }

    fun saveDynamicImages(dynamic: Dynamic) {
        val imageUrls = dynamic.pictureUrls.map { it.originalUrl }
        // A post without pictures ends here with a toast, so no loading view or coroutine is
        // started.
        if (imageUrls.isEmpty()) {
            ToastUtil.showShort(getString(R.string.dd_no_images))
            return
        }
        // Being tied to lifecycleScope, the work is cancelled when the activity is destroyed, and
        // the finally block still hides the loading view.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                showLoading(getString(R.string.dd_images_downloading))
                // 保存结果
                withContext(Dispatchers.IO) {
                    var success = 0
                    var fail = 0
                    imageUrls.forEach { url ->
                        val bitmap = url.getBitmapFromUrl()
                        // Each URL is counted exactly once, and both a failed download and a null
                        // result from saveBitmap count as failures. For example, three URLs with
                        // one unreachable give success 2 and fail 1.
                        when {
                            bitmap == null -> fail++
                            saveBitmap(bitmap, System.currentTimeMillis().toString()) == null -> fail++
                            else -> success++
                        }
                        // Each bitmap is recycled right after its save, so the loop holds only one
                        // decoded bitmap at a time.
                        try {
                            if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The arguments are total, success and fail, in that order, to fill the result
                    // string's placeholders.
                    ToastUtil.showLong(
                        String.format(
                            getString(R.string.dd_images_download_result),
                            imageUrls.size, success, fail
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                hideLoading()
            }
        }
    }

    fun reportDynamic(dynamicId: Long) {
        // Reporting calls DynamicApi.getPostStatus with the post id. A server failure shows its
        // message, and other errors are mapped through ErrorMessages.
        httpRequest<Empty> {
            request {
                DynamicApi.getPostStatus(dynamicId)
            }
            onSuccess { _, _, _ ->
                showApplaudHint(getString(R.string.dl_report_success))
            }
            onFail { _, errorMsg -> ToastUtil.showShort(errorMsg) }
            onError { ToastUtil.showShort(ErrorMessages.from(it)) }
        }
    }

    fun deleteDynamicById(dynamicId: Long) {
        httpRequest<Empty> {
            request {
                DynamicApi.deletePost(dynamicId)
            }
            // The loading view shown here is hidden by onFinish.
            onStart { showLoading() }
            onSuccess { _, _, _ ->
                onDynamicDeleted(dynamicId)
                ToastUtil.showShort(getString(R.string.dl_delete_dynamic_success))
            }
            onFail { _, msg -> ToastUtil.showShort(msg) }
            onError { ToastUtil.showShort(ErrorMessages.from(it)) }
            onFinish { hideLoading() }
        }
    }

    /**
     * Receives the same id that was sent in the delete request, and only from the success
     * callback.
     */
    abstract fun onDynamicDeleted(dynamicId: Long)
}
