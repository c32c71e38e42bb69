/*
 * Holds one entry of an anthology list and keeps its url in encrypted form, decrypting it only
 * when getUrl is called. Parcelling writes and reads the encrypted url, so decryption happens on
 * each getUrl call, including after the item is rebuilt from a Parcel.
 */
package com.welmerel.cartoon.data.http.videodetail

import android.os.Parcel
import android.os.Parcelable
import app.util2.AesCipher

data class VideoAnthologyItem(
    val flag: Int,
    val position: Int,
    val title: String,
    val anthologyTitle: String,
    private val url: String
) : Parcelable {

    // The stored url is encrypted; this returns the decrypted one, or "" when missing.
    fun getUrl(): String =
        if (url.isNullOrBlank()) "" else AesCipher.decrypt(url, "YOUR_16_BYTE_KEY") ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
        writeInt(flag)
        writeInt(position)
        writeString(title)
        writeString(anthologyTitle)
        // The stored url field is written rather than getUrl(), so the receiving side gets the
        // encrypted text.
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoAnthologyItem> {
            override fun createFromParcel(source: Parcel): VideoAnthologyItem = source.run {
                // The read order must match writeToParcel: two ints (flag, then position),
                // followed by title, anthologyTitle and url; a null string slot throws from !!.
                VideoAnthologyItem(
                    readInt(),
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }

            override fun newArray(size: Int): Array<VideoAnthologyItem?> = arrayOfNulls(size)

        }
    }
}
