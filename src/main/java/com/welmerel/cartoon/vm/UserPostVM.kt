/*
 * Exposes three fetches of a user's content lists, each passing the start value and page size
 * unchanged to a UserApi call inside the inherited request helper, which returns LiveData of
 * ApiResponse; the three methods share no state.
 */
package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.UserApi
import com.valberex.http.base.BaseHttpViewModel
import com.welmerel.cartoon.data.http.my.post.CommentList
import com.welmerel.cartoon.data.http.my.post.DanmuList
import com.welmerel.cartoon.data.http.my.post.DynamicList
import net.sydalor.ApiResponse

class UserPostVM : BaseHttpViewModel() {

    /**
     * 获取用户动态列表请求
     */

    fun loadUserDynamicInfo(start: String, size: Int): LiveData<ApiResponse<DynamicList?>> {
        // The payload type is nullable, so observers must handle a null list.
        return request { UserApi.getDynamics(start, size) }
    } /**
     * 获取用户弹幕列表请求
     */


    fun loadUserDanmakuInfo(start: String, size: Int): LiveData<ApiResponse<DanmuList?>> {
        return request { UserApi.getDanmus(start, size) }
    }


    /**
     * 获取用户评论列表请求
     */


    fun loadUserCommentInfo(start: String, size: Int): LiveData<ApiResponse<CommentList?>> {
        return request { UserApi.getComments(start, size) }
    }
}
