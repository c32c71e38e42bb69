/*
 * Video is one home page item whose markType picks a color resource and a display label. It
 * serializes to a Parcel as eight strings, with the int markType in fifth place. Its Creator
 * passes the read values to the constructor by position, so the read order must match both
 * writeToParcel and the parameter order.
 */
package com.welmerel.cartoon.data.http.home.page

import android.os.Parcel
import android.os.Parcelable
import com.zaldaria.cartoon.R

data class Video(
    val videoId: String,
    val cover: String,
    val introduction: String,
    val name: String,
    val markType: Int,
    val anthology: String,
    val label: String,
    val labelColor: String,
    val score: String
) : Parcelable {

    fun getMarkTypeColor(): Int {
        // markType 0 and 1 each get their own color, and every other value, including 2 and 3,
        // shares the third color.
        return when (markType) {
            0 -> {
                R.color.ct_blue
            }
            1 -> {
                R.color.ct_yellow
            }
            else -> {
                R.color.ct_nfuck
            }
        }
    }

    fun getMarkTypeDesc(): String {
        // Values 0 to 3 each map to a fixed label, and anything else, such as -1 or 4, falls to
        // the last label.
        return when (markType) {
            0 -> "连载中"
            1 -> "已完结"
            2 -> "预告"
            3 -> "停更"
            else -> "未知"
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(videoId)
        out.writeString(cover)
        out.writeString(introduction)
        out.writeString(name)
        out.writeInt(markType)
        out.writeString(anthology)
        out.writeString(label)
        out.writeString(labelColor)
        out.writeString(score)
    }

    class Creator : Parcelable.Creator<Video> {
        override fun createFromParcel(`in`: Parcel): Video {
            return Video(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = Creator()
    }
}
