/*
 * Wraps one page of waterfall wallpapers together with a flag that says whether more pages follow
 * and a paging value. To pass the page through a Parcel, the code writes the list as an item count
 * followed by each item's own fields. The reader rebuilds the list by calling WaterfallWallpaper's
 * reader that many times from the shared parcel position.
 */
package com.welmerel.cartoon.data.http.wallpaper

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class WaterfallWallpaperList(
    val more: Int,//表示是否还有更多数据 0表示不需要翻页 1表示需要继续翻页
    val next: String,//分页
    val wallpaperList: List<WaterfallWallpaper>
) : Parcelable {

    /**
     * Any positive value counts as more pages, not only 1; zero or a negative value marks the last
     * page.
     */
    fun hasMore(): Boolean = more > 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(more)
        dest.writeString(next)
        // The count comes before the items so the reader knows how many to read; an empty list
        // writes only 0.
        dest.writeInt(wallpaperList.size)
        wallpaperList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<WaterfallWallpaperList> = object : Creator<WaterfallWallpaperList> {
            override fun createFromParcel(source: Parcel): WaterfallWallpaperList {
                val more = source.readInt()
                val next = source.readString()!!
                val size = source.readInt()
                // Sized to the stored count; each item must be read in write order, because each
                // one consumes its fields in sequence.
                val wallpaperList = ArrayList<WaterfallWallpaper>(size)
                for (i in 0 until size) {
                    wallpaperList.add(WaterfallWallpaper.CREATOR.createFromParcel(source))
                }
                return WaterfallWallpaperList(
                    more,
                    next,
                    wallpaperList
                )
            }

            override fun newArray(size: Int): Array<WaterfallWallpaperList?> = arrayOfNulls(size)
        }
    }
}
