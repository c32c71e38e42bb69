/*
 * Shows user level entries in a RecyclerView, each row showing an entry's level, time and
 * experience text. setData is the only way rows change, and it redraws the whole list.
 */
package com.welmerel.cartoon.ui.adapter.userlevel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.data.http.level.UserLevel
import com.welmerel.cartoon.databinding.ItemLevelBinding

class LevelAdapter : RecyclerView.Adapter<LevelAdapter.ViewHolder>() {
    private val levels = mutableListOf<UserLevel.LevelDictInfo>()

    class ViewHolder(val binding: ItemLevelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UserLevel.LevelDictInfo) {
            binding.tvLevel.text = data.level
            binding.tvViewTime.text = data.time
            binding.tvExp.text = data.experience
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(levels[position])
    }

    override fun getItemCount() = levels.size

    fun setData(data: List<UserLevel.LevelDictInfo>) {
        // Clearing first means no earlier entry survives a setData call. Adding copies the
        // entries, so later changes to the caller's list stay hidden until setData runs again.
        levels.clear()
        levels.addAll(data)
        notifyDataSetChanged()
    }
}
