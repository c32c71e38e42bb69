/*
 * Describes one recommended entry by its cover, title and jump type, and writes them to a Parcel
 * in that order so that CREATOR can read them back the same way.
 */
package com.welmerel.cartoon.data.http.dynamic

import android.os.Parcel
import android.os.Parcelable

data class DynamicRecommend(val cover: String, val title: String, val jumpType: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(cover)
        p.writeString(title)
        p.writeInt(jumpType)
    }

    companion object {
        /**
         * These are the known jumpType values. The constructor accepts any int, so other values
         * pass through without being checked.
         */
        const val JUMP_TYPE_VIDEO_RECOMMEND = 0
        const val JUMP_TYPE_TOPIC_SQUARE = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicRecommend> {
            override fun createFromParcel(p: Parcel): DynamicRecommend {
                return DynamicRecommend(p.readString()!!, p.readString()!!, p.readInt())
            }

            override fun newArray(size: Int): Array<DynamicRecommend?> = arrayOfNulls(size)
        }
    }
}
