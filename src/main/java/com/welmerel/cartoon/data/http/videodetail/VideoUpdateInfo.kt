/*
 * Holds an update notice for one video, with Gson mapping the JSON keys title, name and content
 * onto the hint, name and progress fields, plus the video id. All four strings pass through a
 * Parcel in declaration order.
 */
package com.welmerel.cartoon.data.http.videodetail

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class VideoUpdateInfo(
    @field:SerializedName("title")
    val videoUpdateHint: String,
    @field:SerializedName("name")
    val videoName: String,
    @field:SerializedName("content")
    val videoUpdateProgress: String,
    val videoId: String//动漫ID


) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
        writeString(videoUpdateHint)
        writeString(videoName)
        writeString(videoUpdateProgress)
        writeString(videoId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoUpdateInfo> {
            // Each readString call consumes the next slot, so the argument order must match the
            // write order; a null slot throws from !!.
            override fun createFromParcel(source: Parcel): VideoUpdateInfo = VideoUpdateInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<VideoUpdateInfo?> = arrayOfNulls(size)
        }
    }
}
