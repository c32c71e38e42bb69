/*
 * Subclasses inherit the stack registration from onCreate to onDestroy and call showLoading and
 * hideLoading in pairs around requests; the helpers keep at most one LoadingDialog, tracked in
 * loadingDialog.
 */
package com.welmerel.cartoon.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config.AppStatusManager
import app.ui.ToastUtil
import app.util2.ActivityStack
import com.welmerel.cartoon.ui.dialog.LoadingDialog

/**
 * Base of every screen: keeps ActivityStack in step, restarts from the launcher when the process
 * was recycled, and offers the loading dialog and toasts.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Non-null from showLoading until hideLoading; it is what stops a second dialog from stacking.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before the recycle check, so even a screen that finishes at once is removed again
        // in onDestroy.
        ActivityStack.addActivity(this)
        // Restored after the process was recycled: the app state is gone, so start again from the
        // launcher (which sets STATUS_NORMAL).
        if (savedInstanceState != null && AppStatusManager.appStatus == AppStatusManager.AppStatus.STATUS_RECYCLE) {
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(it)
            }
            finish()
        }
    }

    override fun onDestroy() {
        ActivityStack.removeActivity(this)
        super.onDestroy()
    }

    fun showLoading(msg: String? = null, cancelable: Boolean = true) {
        // Skipped while finishing or after state is saved, since showing a fragment dialog then
        // would throw; a skipped show leaves the field null.
        if (loadingDialog != null || isFinishing || supportFragmentManager.isStateSaved) return
        loadingDialog = LoadingDialog.newInstance(msg, cancelable).also {
            it.show(supportFragmentManager, "loading")
        }
    }

    fun hideLoading() {
        // Allows state loss so hiding still works after onSaveInstanceState.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    fun toast(msg: String?, long: Boolean = false) {
        if (long) ToastUtil.showLong(msg.orEmpty()) else ToastUtil.showShort(msg.orEmpty())
    }
}
