/*
 * Holds one danmu entry's author name, text, anthology number and creation time, flattened into an
 * Android Parcel in a fixed order.
 */
package com.welmerel.cartoon.data.http.my.post

import android.os.Parcel
import android.os.Parcelable

data class Danmu(
    val name: String,
    val content: String,
    val anthology: Int,
    val createTime: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Danmu> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(content)
        out.writeInt(anthology)
        out.writeLong(createTime)
    }

    /**
     * Rebuilds a Danmu by reading two strings, an Int and a Long in the order writeToParcel wrote
     * them. A null string in either string slot throws.
     */
    class Creator : Parcelable.Creator<Danmu> {
        override fun createFromParcel(parcel: Parcel): Danmu {
            return Danmu(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Danmu?> = arrayOfNulls(size)
    }
}
