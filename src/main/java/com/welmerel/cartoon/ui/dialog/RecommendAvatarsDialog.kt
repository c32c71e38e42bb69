/*
 * Bottom-anchored dialog that lists recommended avatars passed in arguments and reports the chosen
 * one to a caller-supplied callback. initView loads the parcelable list, hands it to the adapter
 * and wires the confirm button. confirmSelection asks the adapter for the current selection. It
 * shows a toast when nothing is selected, and otherwise invokes onAvatarSelected and dismisses.
 * onStart sizes the window every time the dialog starts.
 */
package com.welmerel.cartoon.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.ui.ToastUtil
import app.util2.ScreenUtils
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.info.RecommendAvatar
import com.welmerel.cartoon.databinding.DialogRecommendAvatarsBinding
import com.welmerel.cartoon.ui.adapter.info.RecommendAvatarAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingDialogFragment

class RecommendAvatarsDialog : BaseViewBindingDialogFragment<DialogRecommendAvatarsBinding>(R.layout.dialog_recommend_avatars) {

    private lateinit var data: List<RecommendAvatar>

    private val adapter = RecommendAvatarAdapter()
    /**
     * Set by the caller; if it is left null, confirming a selection still dismisses the dialog.
     */
    var onAvatarSelected: ((RecommendAvatar) -> Unit)? = null

    override fun inflateBinding(view: View): DialogRecommendAvatarsBinding {
        return DialogRecommendAvatarsBinding.bind(view)
    }

    override fun initView(bundle: Bundle?) {
        // Must run before setupRecyclerView, because data is lateinit and is read there.
        loadArguments()

        setupRecyclerView()
    }

    private fun loadArguments() {
        val arguments = requireArguments()
        // The !! throws if the caller did not store a list under this key.
        data = arguments.getParcelableArrayList<RecommendAvatar>("recommendAvatars")!!
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        adapter.setData(data)

        binding.tvModifyAvatar.setDebouncedClickListener {
            confirmSelection()
        }
    }

    private fun confirmSelection() {
        val avatar = adapter.getSelectedAvatar()
        // With no selection the dialog stays open, so the user can pick an avatar and confirm
        // again.
        if (avatar == null) {
            val string = resources.getString(R.string.ui_un_select_avatar_hint)
            ToastUtil.showShort(string)
            return
        }

        // The callback runs before dismiss, while the fragment is still attached.
        onAvatarSelected?.invoke(avatar)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        setupWindow()
    }

    private fun setupWindow() {
        // Done in onStart because the dialog window exists by then.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(null)
            window.setDimAmount(0.5f)

            // The attributes are edited and then assigned back, so the window applies the new size
            // and gravity.
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ScreenUtils.dp2px(300);
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }
    }
}
