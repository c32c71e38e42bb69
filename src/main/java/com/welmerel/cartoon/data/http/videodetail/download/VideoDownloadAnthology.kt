/*
 * Carries one downloadable episode's url, titles and position between Android components by
 * flattening the four fields into a Parcel and rebuilding them in the same order.
 */
package com.welmerel.cartoon.data.http.videodetail.download

import android.os.Parcel
import android.os.Parcelable

data class VideoDownloadAnthology(
    val url: String,
    val anthologyTitle: String,
    val title: String,
    val position: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VideoDownloadAnthology> {
        override fun createFromParcel(parcel: Parcel): VideoDownloadAnthology {
            // Reads must follow the order writeToParcel uses: three strings, then the int; the !!
            // throws if a string comes back null.
            return VideoDownloadAnthology(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoDownloadAnthology?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(anthologyTitle)
        out.writeString(title)
        out.writeInt(position)
    }
}
