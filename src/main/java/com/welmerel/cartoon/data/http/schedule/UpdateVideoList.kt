/*
 * Holds one page of weekly updated videos, where the JSON key videoWeekList fills updateVideos,
 * and makes it Parcelable. The outer object writes more, next and next2, then a count, then each
 * WeekVideo in turn. Its Creator reads that same sequence back and calls WeekVideo.CREATOR once
 * per counted item. Each field is read in the order it is written, so a field added to one side
 * needs the same slot on the other.
 */
package com.welmerel.cartoon.data.http.schedule

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

// 更新动画数据
data class UpdateVideoList(
        // 判断更新动画是否还有更多数据
        val more: Int,
        val next: String,
        val next2: String,
        @SerializedName("videoWeekList")
        val updateVideos: List<WeekVideo>) : Parcelable {

    // 是否还有更多更新动画数据
    fun hasMore() = more > 0

    data class WeekVideo(
            val videoId: String,
            // 视频封面
            val cover: String,
            // 简介
            val introduction: String,
            // 视频名称
            val name: String,
            // 0: 连载中, 1: 已完结, 2:预告, 3:停更
            val markType: Int,
            val anthology: String,
            val label: String,
            // 标签字体颜色
            val labelColor: String,
            // 评分
            val score: String,
            // 更新时间
            val updateCycle: String) : Parcelable {
        // 漫画标签说明
        val markTypeDesc
            get() = when(markType) {
                // Example: markType 1 gives 已完结, and any value outside 0 to 3, such as 7, gives
                // 未知.
                0 -> "连载中"
                1 -> "已完结"
                2 -> "预告"
                3 -> "停更"
                else -> "未知"
            }

        /**
         * Returning 0 means the contents hold no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * This field order is the format that Creator.createFromParcel reads back, with markType
         * as the only Int in fifth place.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(videoId)
                writeString(cover)
                writeString(introduction)
                writeString(name)
                writeInt(markType)
                writeString(anthology)
                writeString(label)
                writeString(labelColor)
                writeString(score)
                writeString(updateCycle)
            }
        }

        class Creator : Parcelable.Creator<WeekVideo> {
            override fun createFromParcel(source: Parcel): WeekVideo {
                // Arguments follow the write order exactly, and each !! throws if a string slot
                // reads back as null.
                return WeekVideo(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!)
            }

            override fun newArray(size: Int): Array<WeekVideo?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WeekVideo> = Creator()
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(outParcel: Parcel, p1: Int) {
        outParcel.apply {
            writeInt(more)
            writeString(next)
            writeString(next2)
            // The count comes before the items so the reader knows how many records follow, e.g. 3
            // videos give the int 3 and then three 10-field records.
            writeInt(updateVideos.size)
            for(v in updateVideos) {
                // Items are written inline with no class name before them, so the reader must call
                // WeekVideo.CREATOR itself.
                v.writeToParcel(this, p1)
            }
        }
    }

    class Creator : Parcelable.Creator<UpdateVideoList> {
        override fun createFromParcel(source: Parcel): UpdateVideoList {
            return UpdateVideoList(source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt().let {
                        // The list capacity is set from the count, and a count of 0 leaves the
                        // loop unrun and the list empty.
                        val list = ArrayList<WeekVideo>(it)
                        for(i in 0 until it) {
                            list.add(WeekVideo.CREATOR.createFromParcel(source))
                        }
                        list
                    })
        }

        override fun newArray(size: Int): Array<UpdateVideoList?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateVideoList> = Creator()
    }
}
