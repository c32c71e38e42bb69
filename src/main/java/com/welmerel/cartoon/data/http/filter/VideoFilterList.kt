/*
 * Holds one page of video results, the paging values more, next and next2, and flattens it into an
 * Android Parcel. writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel
 * reads them back in that same order. The list is stored as a count followed by each Video's own
 * parcel data, so this format depends on Video reading exactly what it writes.
 */
package com.welmerel.cartoon.data.http.filter

import android.os.Parcel
import android.os.Parcelable
import com.welmerel.cartoon.data.http.home.page.Video

data class VideoFilterList(
    private val more: Int,
    private val next: String,
    private val next2: String,
    private val videoList: List<Video>
) : Parcelable {

    fun getMore() = more

    fun getNext() = next

    fun getNext2() = next2

    fun getVideoList() = videoList

    /**
     * True only when more is positive, so 0 or any negative value gives false.
     */
    fun hasMore() = more > 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(more)
        dest.writeString(next)
        dest.writeString(next2)
        // The size goes in before the elements so the reader knows how many Video records to pull,
        // e.g. three videos write the int 3 and then three records.
        dest.writeInt(videoList.size)
        videoList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<VideoFilterList> {
        override fun createFromParcel(parcel: Parcel): VideoFilterList {
            val more = parcel.readInt()
            // The !! throws if the parcel yields a null string at this position.
            val next = parcel.readString()!!
            val next2 = parcel.readString()!!
            val size = parcel.readInt()
            val videoList = buildList {
                repeat(size) {
                    add(Video.CREATOR.createFromParcel(parcel))
                }
            }
            return VideoFilterList(more, next, next2, videoList)
        }

        override fun newArray(size: Int): Array<VideoFilterList?> {
            return arrayOfNulls(size)
        }
    }
}
