/*
 * Shows login records in a RecyclerView. Each new list is diffed against the previous one,
 * matching entries by loginTime and comparing them with equals. Each bound row gets the record's
 * title, its description and its login time passed through formatDate with a slash separator.
 */
package com.welmerel.cartoon.ui.adapter.my

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util2.formatDate
import com.welmerel.cartoon.data.http.my.online.LoginLog
import com.welmerel.cartoon.databinding.ItemLoginLogBinding

class LoginLogAdapter : ListAdapter<LoginLog, LoginLogAdapter.ViewHolder>(DiffCallback) {

    companion object {
        object DiffCallback : DiffUtil.ItemCallback<LoginLog>() {
            /**
             * Two records with the same loginTime count as one row, so repeated times can make
             * DiffUtil pair the wrong entries.
             */
            override fun areItemsTheSame(oldItem: LoginLog, newItem: LoginLog): Boolean =
                oldItem.loginTime == newItem.loginTime

            override fun areContentsTheSame(oldItem: LoginLog, newItem: LoginLog): Boolean =
                oldItem == newItem
        }
    }

    /**
     * 创建 ViewHolder
     * 
     * 负责从 Layout XML 中初始化 Item 的视图对象。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent
        // still supplies layout params for the XML root.
        val binding = ItemLoginLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * 绑定数据
     * 
     * 负责将具体数据映射到已创建的 ViewHolder 中。
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * ViewHolder 类
     * 
     * 持有 Item 视图的绑定对象。
     */
    class ViewHolder(val binding: ItemLoginLogBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LoginLog) {
            binding.tvTitle.text = data.title
            binding.tvExp.text = data.description
            binding.tvTime.text = formatDate(data.loginTime, "/")
        }
    }
}
