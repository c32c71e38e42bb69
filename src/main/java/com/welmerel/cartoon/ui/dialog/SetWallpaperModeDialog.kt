/*
 * Bottom sheet that lets the user choose where a wallpaper is applied: both screens, lock screen
 * or home screen. Each target button passes its WallpaperTarget to the callback stored by
 * setOnModeSelected and then dismisses the sheet, while the cancel button only dismisses.
 * onCreateView inflates the layout, inflateBinding binds it and initView wires the buttons.
 * onActivityCreated turns off system-window fitting up the view hierarchy. setupDialog makes the
 * window non-focusable.
 */
package com.welmerel.cartoon.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.util2.WallpaperTarget
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.LayoutSetWallpaperModeBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingBottomSheetDialogFragment

class SetWallpaperModeDialog : BaseViewBindingBottomSheetDialogFragment<LayoutSetWallpaperModeBinding>() {

    /**
     * Stays null until setOnModeSelected is called; in that case the buttons still dismiss.
     */
    private var onModeSelected: ((WallpaperTarget) -> Unit)? = null

    fun setOnModeSelected(callback: (WallpaperTarget) -> Unit) {
        onModeSelected = callback
    }

    override fun inflateBinding(view: View): LayoutSetWallpaperModeBinding {
        return LayoutSetWallpaperModeBinding.bind(view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cancel closes the sheet without reporting any target.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.bothButton.setOnClickListener {
            onModeSelected?.invoke(WallpaperTarget.Both)
            dismiss()
        }
        binding.lockButton.setOnClickListener {
            onModeSelected?.invoke(WallpaperTarget.LockScreen)
            dismiss()
        }
        binding.desktopButton.setOnClickListener {
            onModeSelected?.invoke(WallpaperTarget.HomeScreen)
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Walks from the content view up through each parent, so no ancestor adds padding for the
        // system bars.
        var v: View? = view
        while (v != null) {
            v.fitsSystemWindows = false
            // Returns the insets unchanged without applying them, so this view gets no inset
            // padding.
            v.setOnApplyWindowInsetsListener { _, insets -> insets }
            v = v.parent as View?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_set_wallpaper_mode, container, false)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // FLAG_NOT_FOCUSABLE keeps this window from taking input focus, so key input goes to the
        // window behind it.
        dialog.window?.let { window ->
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
    }
}
