/*
 * Holds a named wallpaper collection with its count and preview entries, read from JSON through
 * Gson and passed between components as a Parcel. writeToParcel writes count, name, the list size
 * and then each WallpaperUrl in turn; createFromParcel reads the same sequence back, so the two
 * must change together.
 */
package com.welmerel.cartoon.data.http.wallpaper

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class WallpaperCollection(
    val count: Int,

    val name: String,

    @SerializedName("urlPreview")
    val urls: MutableList<WallpaperUrl>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WallpaperCollection> {
        override fun createFromParcel(parcel: Parcel): WallpaperCollection {
            val thumbnailCount = parcel.readInt()
            val thumbnail = parcel.readString()!!
            // The stored size tells how many WallpaperUrl records follow; an empty list writes 0
            // and reads back as an empty list.
            val size = parcel.readInt()
            val imageThumbnailList = mutableListOf<WallpaperUrl>()
            repeat(size) {
                imageThumbnailList.add(
                    WallpaperUrl.CREATOR.createFromParcel(parcel)
                )
            }
            return WallpaperCollection(
                thumbnailCount,
                thumbnail,
                imageThumbnailList
            )
        }

        override fun newArray(size: Int): Array<WallpaperCollection?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(count)
        out.writeString(name)
        out.writeInt(urls.size)
        for (value in urls) {
            value.writeToParcel(out, flags)
        }
    }
}
