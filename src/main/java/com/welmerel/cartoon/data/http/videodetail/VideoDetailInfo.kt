/*
 * Holds a video detail response, an optional VideoInfo plus an optional list of
 * VideoAnthologyItem, and makes every type Parcelable by hand so it can be passed between Android
 * components. Each type's writeToParcel writes its fields in a fixed order, and its Parcel
 * constructor reads them back in exactly that order, so the two must always be changed together.
 * Lists go out as an element count followed by each element. The two nullable outer fields each
 * get a 0 or 1 presence marker first. VideoInfo also turns its integer codes into labels, color
 * resources and booleans, and keeps collectionFlag and commentCount mutable.
 */
package com.welmerel.cartoon.data.http.videodetail

import android.os.Parcel
import android.os.Parcelable
import com.zaldaria.cartoon.R

data class VideoDetailInfo(
    val videoDetail: VideoInfo?,
    val videoAnthology: List<VideoAnthologyItem>?
) : Parcelable {

    data class VideoInfo(
        // 视频id
        val videoId: String,
        // 视频名称
        val name: String,
        // 视频封面
        val cover: String,
        // 视频描述
        val describe: String,
        // 进度描述
        val anthologyProgress: String,
        // 标签：0 连载，1 完结，2 预告，3 停更
        val markType: Int,
        val anthology: String,
        // 评分
        val score: String,
        // 热度
        val hot: String,
        // 是否收藏 （1、是；0、否）
        var collectionFlag: Int,
        // 评论量
        var commentCount: Int,
        // 评论开关（1 评论 0 不评论）
        val commentSwitch: Int,
        // 视频播放线路
        val routeList: List<VideoSourceRoute>,
        // 作品关联
        val videoRelationList: List<RelevancyVideo>,
        // 年份
        val year: String,
        // 标签
        val tag: String,
        // 地区
        val area: String,
        // 导演
        val director: String,
        // 出品公司
        val productionCompany: String,
        // 更新周期
        val updateCycle: String
    ) : Parcelable {

        /**
         * Reads fields in the same order writeToParcel writes them. Each readString result is
         * asserted with !!, so a null in any string slot throws NullPointerException while
         * rebuilding.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().let { size ->
                ArrayList<VideoSourceRoute>(size).apply {
                    // The count read just before this sizes the list, and each createFromParcel
                    // call consumes exactly the fields one VideoSourceRoute.writeToParcel wrote. A
                    // count of 0 gives an empty list.
                    repeat(size) {
                        add(VideoSourceRoute.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().let { size ->
                ArrayList<RelevancyVideo>(size).apply {
                    repeat(size) {
                        add(RelevancyVideo.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Any field added here must be inserted at the same position in the Parcel constructor, or
         * every later value is read from the wrong slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(videoId)
            parcel.writeString(name)
            parcel.writeString(cover)
            parcel.writeString(describe)
            parcel.writeString(anthologyProgress)
            parcel.writeInt(markType)
            parcel.writeString(anthology)
            parcel.writeString(score)
            parcel.writeString(hot)
            parcel.writeInt(collectionFlag)
            parcel.writeInt(commentCount)
            parcel.writeInt(commentSwitch)
            // The count must come before the elements because the constructor reads it to know how
            // many routes to parse, for example 2 followed by two routes.
            parcel.writeInt(routeList.size)
            routeList.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(videoRelationList.size)
            videoRelationList.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(year)
            parcel.writeString(tag)
            parcel.writeString(area)
            parcel.writeString(director)
            parcel.writeString(productionCompany)
            parcel.writeString(updateCycle)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<VideoInfo> {
            override fun createFromParcel(parcel: Parcel): VideoInfo = VideoInfo(parcel)

            override fun newArray(size: Int): Array<VideoInfo?> = arrayOfNulls(size)
        }

        /**
         * Codes 0 to 3 follow the markType comment above. Any other value, such as 5, falls
         * through to the unknown label.
         */
        fun getMarkTypeDesc() = when (markType) {
            0 -> "连载"
            1 -> "完结"
            2 -> "预告"
            3 -> "停更"
            else -> "未知"
        }

        /**
         * Only 0 and 1 get their own color, so 2, 3 and unknown codes all share ct_nfuck.
         */
        fun getMarkTypeColor() = when (markType) {
            0 -> R.color.ct_blue
            1 -> R.color.ct_yellow
            else -> R.color.ct_nfuck
        }

        /**
         * Only 1 counts as favorited, so a stray value such as 2 reads as false.
         */
        fun isFavorite(): Boolean = 1 == collectionFlag

        /**
         * Changes this instance in place, which also changes its data-class equals and hashCode.
         */
        fun setFavorite(favorite: Boolean) {
            collectionFlag = if (favorite) 1 else 0
        }

        /**
         * True only for code 1, the same code getMarkTypeDesc labels as finished.
         */
        fun isCompletedMarkType(): Boolean = markType == 1

        fun isCommentOpen(): Boolean = commentSwitch == 1
    }

    data class VideoSourceRoute(
        val name: String,
        val routeId: Int,
        val routeCount: Int,
        // 当前线路是否可以下载
        val isDownload: Int,
        // 当前线路是否为 vip 权限线路
        val isVip: Int
    ) : Parcelable {

        /**
         * Must match the order of the five writes in writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(routeId)
            parcel.writeInt(routeCount)
            parcel.writeInt(isDownload)
            parcel.writeInt(isVip)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<VideoSourceRoute> {
            override fun createFromParcel(parcel: Parcel): VideoSourceRoute = VideoSourceRoute(parcel)

            override fun newArray(size: Int): Array<VideoSourceRoute?> = arrayOfNulls(size)
        }

        /**
         * isDownload and isVip are 1/0 codes, and any value other than 1 reads as false.
         */
        fun isDownloadable(): Boolean = isDownload == 1

        fun isVipRoute(): Boolean = isVip == 1
    }

    data class RelevancyVideo(
        val videoId: String,
        val name: String
    ) : Parcelable {

        /**
         * Reads videoId and then name, mirroring writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(videoId)
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RelevancyVideo> {

            override fun createFromParcel(parcel: Parcel): RelevancyVideo  = RelevancyVideo(parcel)

            override fun newArray(size: Int): Array<RelevancyVideo?> = arrayOfNulls(size)
        }
    }

    // region Parcelable

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else VideoInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else parcel.readInt().let { size ->
            ArrayList<VideoAnthologyItem>(size).apply {
                // Runs only when the anthology presence marker is 1. The next int is the element
                // count, so the sequence 1, 3 yields three items, while a marker of 0 yields null
                // and reads nothing more.
                repeat(size) {
                    add(VideoAnthologyItem.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading int tells the constructor whether a VideoInfo follows, with 0 for null and 1
        // for present.
        if (videoDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoDetail.writeToParcel(parcel, flags)
        }

        if (videoAnthology == null) {
            parcel.writeInt(0)
        } else {
            // Writes the marker, then the size, then the items, the same three steps the
            // constructor reads back.
            parcel.writeInt(1)
            parcel.writeInt(videoAnthology.size)
            videoAnthology.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR to rebuild instances. newArray returns an array filled with
     * nulls for the framework to populate.
     */
    companion object CREATOR : Parcelable.Creator<VideoDetailInfo> {
        override fun createFromParcel(parcel: Parcel): VideoDetailInfo = VideoDetailInfo(parcel)

        override fun newArray(size: Int): Array<VideoDetailInfo?> = arrayOfNulls(size)
    }

    // endregion
}
