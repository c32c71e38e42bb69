/*
 * Shows the currently known DLNA devices in a full-height bottom sheet and reports the one the
 * user picks. The adapter is filled at construction from a snapshot of DlnaManager's device list.
 * While the view exists, EventBus add and remove events keep that list current. Tapping a device
 * calls the listener set through setOnSelectListener and then dismisses the sheet, so the listener
 * must be set before the user can tap.
 */
package com.welmerel.cartoon.ui.fragment.video

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.model.DlnaDevice
import dlna.DlnaManager
import app.util2.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welmerel.cartoon.data.event.AddDlnaDeviceEvent
import com.welmerel.cartoon.data.event.RemoveDlnaDeviceEvent
import com.welmerel.cartoon.databinding.FragmentDlnaDeviceBinding
import com.welmerel.cartoon.ui.adapter.videodetail.DlnaDeviceAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DlnaDeviceFragment: BottomSheetDialogFragment() {

    /**
     * The listener runs before the dismiss; if no listener was set, a tap only closes the sheet.
     */
    private val adapter: DlnaDeviceAdapter = DlnaDeviceAdapter { device ->
        onSelectListener?.invoke(device)
        dismissAllowingStateLoss()
    }

    private var onSelectListener: ((DlnaDevice) -> Unit)? = null

    private var binding: FragmentDlnaDeviceBinding? = null

    companion object {

        fun newInstance(): DlnaDeviceFragment = DlnaDeviceFragment()

        fun onCancelClick(fragment: DlnaDeviceFragment, v: View) = fragment.run {
            dismissAllowingStateLoss()
        }

        fun setupBottomSheet(dialog: Dialog, di: DialogInterface) = dialog.run {
            // The not-null assertion throws if the dialog has no view with this id.
            val bottomSheet =
                findViewById<FrameLayout>(com.zaldaria.cartoon.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // With a 2400 px screen and an 80 px cached status bar, the sheet becomes 2320 px
            // tall.
            layoutParams.height =
                ScreenUtils.getScreenHeight() - ScreenUtils.getCachedStatusBarHeight()
            bottomSheet.layoutParams = layoutParams
            // The sheet cannot be dragged and starts fully expanded, so it closes only through a
            // selection or the close icon.
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    init {
        // 填充设备
        adapter.setData(DlnaManager.getInstance().clingDeviceList?.toList() ?: emptyList())
    }

    fun setOnSelectListener(onSelectListener: (DlnaDevice) -> Unit) {
        this.onSelectListener = onSelectListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { setupBottomSheet(dialog, it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration here is paired with the unregister in onDestroyView, so device events reach
        // this fragment only while its views exist.
        EventBus.getDefault().register(this)
        binding = FragmentDlnaDeviceBinding.inflate(inflater)
        binding?.apply {
            deviceList.adapter = adapter
            closeIcon.setOnClickListener { onCancelClick(this@DlnaDeviceFragment, it) }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        binding = null
    }

    /**
     * Main-thread delivery means the adapter is changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddDlnaDeviceEvent) {
        adapter.addDevice(event.device)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RemoveDlnaDeviceEvent) {
        adapter.removeDevice(event.device)
    }
}
