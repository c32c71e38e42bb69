package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.DynamicApi
import com.valberex.http.base.BaseHttpViewModel
import com.welmerel.cartoon.data.http.dynamic.DynamicDetail
import com.welmerel.cartoon.data.http.dynamic.DynamicList
import com.welmerel.cartoon.data.http.dynamic.DynamicTagInfo
import com.welmerel.cartoon.data.http.dynamic.PublishDynamicResult
import com.welmerel.cartoon.data.http.dynamic.PublishInitialization
import com.welmerel.cartoon.data.http.dynamic.UploadPic
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentList
import com.welmerel.cartoon.data.http.dynamic.comment.SendCommentResult
import net.sydalor.ApiResponse
import result.Empty
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentReplyList

/**
 * Keeps no state of its own. Each method hands one DynamicApi call to request from
 * BaseHttpViewModel and returns that call's LiveData, so every call makes a new request and the
 * caller must observe the object it gets back. No argument is checked here. dynamicCommentList
 * sends commentId as 0 when the caller leaves it out.
 */
class DynamicVM : BaseHttpViewModel() {

    /**
     * 评论或回复动态或评论
     * @param dynamicId 动态Id
     * @param targetId 目标ID
     * @param content 评论内容
     */
    fun sendComment(
        dynamicId: Long,
        targetId: Long,
        content: String,
    ): LiveData<ApiResponse<SendCommentResult?>> =
        request { DynamicApi.sendComment(dynamicId, targetId, content) }

    /**
     * 发布动态
     * @param dynamicPartitionId 动态分区ID
     * @param content 动态内容
     * @param topics 动态的关键字
     * @param photos 动态的图片列表
     */
    fun publishDynamic(
        dynamicPartitionId: Int,
        content: String,
        topics: List<String>,
        photos: List<UploadPic>,
    ): LiveData<ApiResponse<PublishDynamicResult?>> =
        request {
            // Content, topics and photos are forwarded exactly as given. An empty content string
            // or empty lists are sent unchanged and are not rejected here, so any limits on length
            // or count must be applied before this call.
            DynamicApi.publishDynamic(dynamicPartitionId, content, topics, photos)
        }

    /**
     * 获取动态发布初始化
     */
    fun getPublishInitialization(): LiveData<ApiResponse<PublishInitialization?>> =
        request { DynamicApi.getPublishInitialization() }

    /**
     * 获取动态标签信息
     */
    fun getDynamicTagInfo(): LiveData<ApiResponse<DynamicTagInfo?>> =
        request { DynamicApi.getDynamicTagInfo() }

    /**
     * 获取动态列表
     * @param dynamicPartitionId 动态分区ID
     * @param start 起始位置
     * @param size 每页数量
     */
    fun getDynamicList(dynamicPartitionId: Int, start: String, size: Int): LiveData<ApiResponse<DynamicList?>> =
        request { DynamicApi.getDynamicList(dynamicPartitionId, start, size) }

    /**
     * 举报动态
     * @param dynamicId 动态ID
     */
    fun dynamicReport(dynamicId: Long): LiveData<ApiResponse<Empty?>> =
        request { DynamicApi.getPostStatus(dynamicId) }

    /**
     * 获取动态详情
     * @param dynamicId 动态ID
     * @param commentId 评论ID
     */
    fun dynamicDetail(dynamicId: Long, commentId: Long): LiveData<ApiResponse<DynamicDetail?>> =
        request { DynamicApi.getDynamicDetail(dynamicId, commentId) }

    /**
     * 获取动态评论列表
     * @param dynamicId 动态ID
     * @param start 起始位置
     * @param size 每页大小
     * @param commentId 评论ID
     */
    fun dynamicCommentList(
        dynamicId: Long,
        start: String,
        size: Int,
        commentId: Long = 0,
    ): LiveData<ApiResponse<DynamicCommentList?>> =
        request { DynamicApi.getPostComments(dynamicId, start, size, commentId) }

    /**
     * 动态点赞
     * @param dynamicId 动态ID
     * @param isLike 是否点赞
     */
    fun dynamicApplaud(
        dynamicId: Long,
        isLike: Boolean,
    ): LiveData<ApiResponse<Empty?>> =
        request { DynamicApi.applaudPost(dynamicId, isLike) }

    /**
     * 管理员动态操作
     * @param dynamicId 动态ID
     * @param operateType 操作类型
     */
    fun dynamicAdminOperate(
        dynamicId: Long,
        operateType: Int,
    ): LiveData<ApiResponse<Empty?>> =
        request { DynamicApi.operatePost(dynamicId, operateType) }

    /**
     * 举报评论
     * @param commentId 评论ID
     */
    fun commentReport(commentId: Long): LiveData<ApiResponse<Empty?>> =
        request { DynamicApi.reportComment(commentId) }

    /**
     * 获取更多回复
     */
    fun loadReplies(commentId: Long, next: String): LiveData<ApiResponse<DynamicCommentReplyList?>> =
        request { DynamicApi.getMoreComments(commentId, next) }

}
