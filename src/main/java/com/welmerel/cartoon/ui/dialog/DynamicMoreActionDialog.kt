/*
 * Shows a bottom sheet of actions on a dynamic item (delete, copy text, download images, report,
 * cancel) and forwards each choice to a callback set by the caller. A caller builds it with
 * newInstance, which stores in the arguments whether delete is offered, then registers callbacks
 * through the setters before showing it. Each action button runs its callback, if any, and closes
 * the sheet. The download button first passes through hasStoragePermission, which may start a
 * permission request whose result clicks the button again.
 */
package com.welmerel.cartoon.ui.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.DialogDynamicMoreBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingBottomSheetDialogFragment

class DynamicMoreActionDialog :
    BaseViewBindingBottomSheetDialogFragment<DialogDynamicMoreBinding>() {

    /**
     * The callbacks live only in these fields and not in the arguments Bundle, so after the system
     * recreates the fragment they are null and a tap just closes the sheet.
     */
    private var onDeleteAction: (() -> Unit)? = null
    private var onCopyAction: (() -> Unit)? = null
    private var onMoveAction: (() -> Unit)? = null
    private var onShareAction: (() -> Unit)? = null

    companion object DynamicMoreActionFactory {
        /**
         * The flag is read back in initView; a dialog made without this factory has no arguments
         * and hides delete.
         */
        fun newInstance(showDeleteOption: Boolean): DynamicMoreActionDialog {
            val dialog = DynamicMoreActionDialog()
            val args = Bundle()
            args.putBoolean("showDeleteOption", showDeleteOption)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Only wraps a view that is already inflated; onCreateView below does the inflation.
     */
    override fun inflateBinding(view: View): DialogDynamicMoreBinding {
        return DialogDynamicMoreBinding.bind(view)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Null arguments or a missing key both give false, so delete shows only when true was
        // passed explicitly.
        binding.tvDelete.visibility = if (
            (arguments?.getBoolean("showDeleteOption") == true)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }


        binding.tvDelete.setOnClickListener {
            onDeleteAction?.invoke()
            // The state-loss variant lets the sheet close even if the callback has moved the host
            // past its saved state.
            dismissAllowingStateLoss()
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvCopyText.setOnClickListener {
            onCopyAction?.invoke()
            dismissAllowingStateLoss()
        }

        binding.tvDownloadImages.setOnClickListener {
            // When permission is missing the sheet stays open and the request runs; the launcher's
            // result handler repeats this click.
            if (hasStoragePermission()) {
                onShareAction?.invoke()
                dismissAllowingStateLoss()
            }
        }

        // The report row runs the move callback.
        binding.tvReport.setOnClickListener {
            onMoveAction?.invoke()
            dismissAllowingStateLoss()
        }
    }

    fun setOnDeleteAction(action: () -> Unit) {
        this.onDeleteAction = action
    }

    fun setOnCopyAction(action: () -> Unit) {
        this.onCopyAction = action
    }

    fun setOnMoveAction(action: () -> Unit) {
        this.onMoveAction = action
    }

    fun setOnShareAction(action: () -> Unit) {
        this.onShareAction = action
    }

    // Retries the download once every requested permission has been granted
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Fails if any requested permission came back denied, for example READ granted and
            // WRITE denied.
            if (!it.all { entry -> entry.value }) {
                ToastUtil.showShort(getString(R.string.dd_request_storage_failure))
            } else {
                // Re-running the click makes hasStoragePermission succeed now, so the save action
                // runs and the dialog closes.
                binding.tvDownloadImages.performClick()
            }
        }

    // From Android 10 on no storage permission is needed; below it is requested when missing
    fun hasStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        if (
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        // Both permissions are requested together, even if only one is missing.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        // Returning false tells the click handler not to act yet; the launcher's result decides
        // what happens next.
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_dynamic_more, container, false)
    }
}
