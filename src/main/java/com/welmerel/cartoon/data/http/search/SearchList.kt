/*
 * Holds one page of search results and moves it through a Parcel; CREATOR must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.welmerel.cartoon.data.http.search

import android.os.Parcel
import android.os.Parcelable
import com.welmerel.cartoon.data.http.home.page.Video

data class SearchList(
    val more: Int,
    val next: String,
    val videoList: List<Video>,
) : Parcelable {
    /**
     * Only a positive more counts as a further page, so zero or a negative value means none.
     */
    fun hasMore() = more > 0

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(more)
        out.writeString(next)
        // The count written before the videos tells createFromParcel how many Video entries to
        // read back.
        out.writeInt(videoList.size)
        videoList.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SearchList> {
        override fun createFromParcel(`in`: Parcel) =
            SearchList(
                `in`.readInt(),
                `in`.readString()!!,
                List(`in`.readInt()) { Video.CREATOR.createFromParcel(`in`) })

        override fun newArray(size: Int): Array<SearchList?> = arrayOfNulls(size)
    }
}
