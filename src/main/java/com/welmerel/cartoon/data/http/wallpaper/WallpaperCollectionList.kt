/*
 * Holds one page of wallpaper collections plus paging data, with each WallpaperCollection nested
 * inside the Parcel after a length prefix; Gson fills list from "urlList".
 */
package com.welmerel.cartoon.data.http.wallpaper

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class WallpaperCollectionList(
    val more: Int,

    val next: String,

    @SerializedName("urlList")
    val list: MutableList<WallpaperCollection>
) : Parcelable {
    /**
     * Any positive more means another page exists; 0 or a negative value ends paging.
     */
    fun hasMore() = more > 0

    companion object CREATOR : Parcelable.Creator<WallpaperCollectionList> {
        override fun createFromParcel(parcel: Parcel): WallpaperCollectionList {
            // Although named pageSize here, this is the more field, read first because
            // writeToParcel writes it first.
            val pageSize = parcel.readInt()
            val next = parcel.readString()!!

            val size = parcel.readInt()
            val imageThumbnailList = mutableListOf<WallpaperCollection>()

            repeat(size) {
                imageThumbnailList.add(
                    WallpaperCollection.CREATOR.createFromParcel(parcel)
                )
            }
            return WallpaperCollectionList(
                pageSize,
                next,
                imageThumbnailList
            )
        }

        override fun newArray(size: Int): Array<WallpaperCollectionList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(more)
        out.writeString(next)
        // The size prefix tells createFromParcel how many nested collections to read; for example,
        // 2 means two full count, name and urls blocks follow.
        out.writeInt(list.size)
        for (value in list) {
            value.writeToParcel(out, flags)
        }
    }
}
