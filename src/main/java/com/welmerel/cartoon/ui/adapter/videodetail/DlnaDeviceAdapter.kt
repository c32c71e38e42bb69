/*
 * Lists DLNA devices in a RecyclerView and passes a tapped row's device to the onClick callback.
 * Single adds and removes send matching insert or remove notifications, while setData replaces
 * everything. Each holder remembers the device it last bound, so its debounced listener, set once
 * at creation, reports the right device after reuse.
 */
package com.welmerel.cartoon.ui.adapter.videodetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.DlnaDevice
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.databinding.ItemDlnaDeviceBinding

class DlnaDeviceAdapter(
    val onClick: (device: DlnaDevice) -> Unit,
) : RecyclerView.Adapter<DlnaDeviceAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ItemDlnaDeviceBinding,
        val onClick: (device: DlnaDevice) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind, which RecyclerView calls before the row is shown, so a click always finds
         * it set.
         */
        private lateinit var current: DlnaDevice

        init {
            binding.root.setDebouncedClickListener {
                onClick(current)
            }
        }

        fun bind(data: DlnaDevice) {
            current = data
            binding.nameView.text = data.device.details.friendlyName
        }
    }

    private val dlnaDevices = ArrayList<DlnaDevice>()

    fun addDevice(device: DlnaDevice) {
        // The old size is the new device's position: with 3 devices it lands at index 3.
        val oldListSize = dlnaDevices.size
        dlnaDevices.add(device)
        notifyItemInserted(oldListSize)
    }

    fun removeDevice(device: DlnaDevice) {
        val index = dlnaDevices.indexOf(device)
        // indexOf gives -1 for a device not in the list, which then returns without notifying any
        // row.
        if (-1 == index) return
        dlnaDevices.remove(device)
        notifyItemRemoved(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDlnaDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dlnaDevices[position])
    }

    override fun getItemCount() = dlnaDevices.size

    fun setData(devices: List<DlnaDevice>) {
        dlnaDevices.clear()
        dlnaDevices.addAll(devices)
        notifyDataSetChanged()
    }
}
