/*
 * Carries one DanmuItem entry: video id, anthology number, text, type, color and time. Gson maps
 * the JSON key "position" onto type. The entry is written to a Parcel in a fixed order that
 * createFromParcel reads back identically. toSimpleDanmuku turns it into the player's
 * SimpleDanmuku, replacing color strings that are too short first.
 */
package com.welmerel.cartoon.data.http.videodetail.danmuku

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.tencent.liteav.demo.superplayer.model.SimpleDanmuku

data class DanmuItem(
    val videoId: String,
    val anthology: Int,
    val content: String,
    @field:SerializedName("position") val type: Int,
    val color: String,
    val time: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeInt(anthology)
        parcel.writeString(content)
        parcel.writeInt(type)
        parcel.writeString(color)
        parcel.writeLong(time)
    }

    // Colors shorter than a full "#RRGGBB" value fall back to white
    private fun fixColor():String{
        if (color.length<7) {
            return "#FFFFFF"
        }
        return color
    }

    fun toSimpleDanmuku():SimpleDanmuku{
        // Schedules the player entry 2000 units after time, in the same unit as time; for example,
        // a time of 5000 becomes 7000.
        return SimpleDanmuku(0,time+2000,content,type,fixColor(),false)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DanmuItem> {
        override fun createFromParcel(parcel: Parcel) = DanmuItem(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong()
        )
        override fun newArray(size: Int) = arrayOfNulls<DanmuItem>(size)
    }
}
