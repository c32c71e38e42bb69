package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.UserApi
import com.valberex.http.base.BaseHttpViewModel
import com.welmerel.cartoon.data.http.collection.CollectionList
import result.Empty

/**
 * 我的-我的收藏Vm
 */
class MyCollectionVM : BaseHttpViewModel() {
    /**
     * 是否是多选编辑
     */
    var isEditing: Boolean = false

    /**
     * 切换多选编辑状态
     */
    fun toggleEditMode( isEdit:(Boolean)->Unit) {
        // Flip before the callback runs so it receives the new state, not the old one.
        isEditing = !isEditing
        // Called on every toggle; true means edit mode was just entered.
        isEdit(isEditing)
    }

    /**
     * 获取我的收藏
     * @param start 分页起始标识
     * @param size 分页大小
     */
    fun loadMyCollection(start: String, size: Int) = request<CollectionList> {
        UserApi.getCollections(start, size)
    }

    /**
     * 收藏或取消收藏
     * @param videoId 视频/图集ID
     * @param type 类型
     */
    fun collectOrCancel(videoId: String, type: Int) = request<Empty> {
        UserApi.operateCollection(videoId, type)
    }

    /**
     * 取消批量收藏
     * @param videoIds 视频ID
     */
    fun cancelRangeCollect(videoIds: String) = request<Empty> {
        // All IDs travel in one request as a single string, passed through unchanged.
        UserApi.cancelCollection(videoIds)
    }
}
