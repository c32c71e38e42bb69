/*
 * Shows the viewing history list and lets the user select entries and delete them. initView sets
 * up the toolbar and attaches the adapter, wires the click listeners, then observes the view
 * model's history. Each delivered list toggles the empty hint and the toolbar action, goes to the
 * adapter, and switches edit mode off. Edit mode has no separate flag: the toolbar action's label
 * records it.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ActivityViewHistoryBinding
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.ui.adapter.history.ViewHistoryAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.ViewHistoryVM

class ViewHistoryActivity : BaseViewBindingThemeActivity<ActivityViewHistoryBinding>() {

    val viewModel by viewModels<ViewHistoryVM>()
    val adapter = ViewHistoryAdapter()

    fun exitEditMode() {
        adapter.setSelectionMode(false)
        binding.toolbar.tvAction.text = resources.getString(R.string.vh_manage)
        binding.selectAll.isSelected = false
        binding.clDelete.visibility = View.GONE
    }

    fun enterEditMode() {
        adapter.setSelectionMode(true)
        binding.toolbar.tvAction.text = resources.getString(R.string.cancel)
        binding.selectAll.isSelected = false
        binding.clDelete.visibility = View.VISIBLE
    }

    fun toggleEditMode() {
        // The label is the mode state, so enterEditMode and exitEditMode must keep setting it. For
        // example, a label reading the cancel string means edit mode is on, so a tap exits it.
        if (binding.toolbar.tvAction.text.toString() == resources.getString(R.string.vh_manage)) {
            enterEditMode()
        } else {
            exitEditMode()
        }
    }

    fun initToolbar() {
        binding.toolbar.apply {

            backButton.setOnClickListener { onBackPressed() }
            titleText.text = resources.getString(R.string.vh_view_history)
            tvAction.text = resources.getString(R.string.vh_manage)
            tvAction.visibility = View.VISIBLE
        }

        binding.recyclerView.adapter = adapter
    }

    fun initClickListeners() {
        binding.toolbar.tvAction.setOnClickListener { toggleEditMode() }
        binding.selectAll.setOnClickListener {
            // The flag is flipped and the same new value goes to the adapter, so the button and
            // the items stay in step. Entering or leaving edit mode resets it to false.
            val isSelected = binding.selectAll.isSelected
            binding.selectAll.isSelected = !isSelected
            adapter.setAllSelected(!isSelected)
        }
        binding.deleteButton.setOnClickListener { deleteSelected() }
    }

    fun observeData() {
        viewModel.getAllHistory().observe(this) { historyList ->
            showList(historyList)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityViewHistoryBinding {
        return ActivityViewHistoryBinding.inflate(layoutInflater)
    }

    fun showList(list: List<ViewHistory>) {
        binding.toolbar.tvAction.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvEmptyHint.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        adapter.setData(list)
        // Every delivered list, including one after a delete, leaves edit mode off and the label
        // back to the manage string.
        exitEditMode()
    }

    fun deleteSelected() {
        val selectedItems = adapter.getSelectedItems()
        // With nothing selected, only a toast is shown and the view model is not called.
        if (selectedItems.isEmpty()) {
            ToastUtil.showShort(resources.getString(R.string.vh_un_select_view_history_hint))
            return
        }
        viewModel.delete(selectedItems)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        initClickListeners()
        // Observation starts last, after the adapter is attached and the listeners are set.
        observeData()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ViewHistoryActivity::class.java))
        }
    }
}
