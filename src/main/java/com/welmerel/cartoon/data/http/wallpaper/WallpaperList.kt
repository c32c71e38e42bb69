/*
 * Holds one page of wallpaper preview entries plus paging data; Gson fills list from "urlPreview",
 * and the Parcel form writes more, next, the list size and then each WallpaperUrl.
 */
package com.welmerel.cartoon.data.http.wallpaper

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class WallpaperList(
    val more: Int,

    val next: String,

    @SerializedName("urlPreview")
    val list: MutableList<WallpaperUrl>
) : Parcelable {

    /**
     * Returns true only for a positive more, so 1 continues and 0 stops.
     */
    fun hasMore() = more > 0

    companion object CREATOR : Parcelable.Creator<WallpaperList> {
        override fun createFromParcel(parcel: Parcel): WallpaperList {
            val pageSize = parcel.readInt()
            val next = parcel.readString()!!

            // Count of WallpaperUrl records to read; each call to WallpaperUrl.CREATOR consumes
            // one record, so its reads must match its own writeToParcel.
            val size = parcel.readInt()
            val imageThumbnailList = mutableListOf<WallpaperUrl>()

            repeat(size) {
                imageThumbnailList.add(
                    WallpaperUrl.CREATOR.createFromParcel(parcel)
                )
            }
            return WallpaperList(
                pageSize,
                next,
                imageThumbnailList
            )
        }

        override fun newArray(size: Int): Array<WallpaperList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(more)
        out.writeString(next)
        out.writeInt(list.size)
        for (value in list) {
            value.writeToParcel(out, flags)
        }
    }
}
