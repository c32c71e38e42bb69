/*
 * Holds one comment's author name, text, applause count and creation time, and flattens it into an
 * Android Parcel so it can pass between components. writeToParcel and Creator must keep the same
 * field order.
 */
package com.welmerel.cartoon.data.http.my.post

import android.os.Parcel
import android.os.Parcelable

data class Comment(
    val name: String,
    val content: String,
    val applaudCount: Int,
    val createTime: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(content)
        out.writeInt(applaudCount)
        out.writeLong(createTime)
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them: two strings, an Int, then a
     * Long. The non-null assertions throw if a null string sits in either string slot.
     */
    class Creator : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
    }
}
