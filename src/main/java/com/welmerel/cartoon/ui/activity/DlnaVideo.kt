/*
 * Carries a video id and an anthology position, title and name through Android Parcels, writing
 * and reading the four fields in one fixed order.
 */
package com.welmerel.cartoon.ui.activity

import android.os.Parcel
import android.os.Parcelable

data class DlnaVideo(val videoId: String, val anthologyPos: Int, val anthologyTitle: String,  val anthologyName: String): Parcelable {
    companion object CREATOR : Parcelable.Creator<DlnaVideo> {
        override fun newArray(size: Int): Array<DlnaVideo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): DlnaVideo {
            // Reads the fields in the same order writeToParcel writes them; a null string read
            // here throws NullPointerException.
            return DlnaVideo(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(videoId)
            writeInt(anthologyPos)
            writeString(anthologyTitle)
            writeString(anthologyName)
        }
    }
}
