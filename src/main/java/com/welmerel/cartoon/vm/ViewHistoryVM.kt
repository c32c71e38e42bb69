/*
 * Wraps the view-history database's DAO for the UI. Inserts and deletes run in viewModelScope
 * coroutines and return at once, uid lookup is a suspend call, and the two list queries hand back
 * the DAO's LiveData unchanged.
 */
package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config3.AppHolder
import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.db.ViewHistoryDatabase
import kotlinx.coroutines.launch

class ViewHistoryVM : ViewModel() {


    /**
     * Opened once per ViewModel instance, using the application-wide context from AppHolder.
     */
    private val database: ViewHistoryDatabase = ViewHistoryDatabase.getDatabase(AppHolder.context)

    // 插入数据
    fun insert(viewHistory: ViewHistory) {
        // The call returns before the row is written, and the write is cancelled if the ViewModel
        // is cleared first.
        viewModelScope.launch {
            
            database.getViewHistoryDao().insert2(viewHistory)
        }
    }
    // 根据 uid 查找记录
    suspend fun findByUid(uid: String): ViewHistory? {
        return database.getViewHistoryDao().findByUid(uid)
    }

    fun getHistoryLiveData(): LiveData<List<ViewHistory>> {

        return database.getViewHistoryDao().observeRecent()
    }

    // 查询所有历史记录
    fun getAllHistory(): LiveData<List<ViewHistory>> {
        return database.getViewHistoryDao().getAll()
    }

    // 批量删除
    fun delete(histories: List<ViewHistory>) {
        // Only uids reach the DAO. They are collected on the caller's thread before launching, and
        // an empty list yields an empty array.
        val uids = histories.map { it.uid }.toTypedArray()
        viewModelScope.launch {
            database.getViewHistoryDao().deleteByUids(uids)
        }
    }

}
