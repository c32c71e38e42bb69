/*
 * Wraps a single download address so it can be passed through a Parcel as one string.
 */
package com.welmerel.cartoon.data.http.videodetail.download

import android.os.Parcel
import android.os.Parcelable

data class VideoDownloadUrl(
    val downloadUrl: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VideoDownloadUrl> {
        override fun createFromParcel(parcel: Parcel): VideoDownloadUrl {
            // The !! turns a null string from the Parcel into a NullPointerException instead of
            // allowing a nullable field.
            return VideoDownloadUrl(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VideoDownloadUrl?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(downloadUrl)
    }
}
