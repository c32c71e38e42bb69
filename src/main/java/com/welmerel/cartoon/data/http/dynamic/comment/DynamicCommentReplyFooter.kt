/*
 * Holds a comment's reply-paging state (more, next, count, isLoading) and carries it across a
 * Parcel. createFromParcel reads the fields in exactly the order writeToParcel writes them, so the
 * two must change together.
 */
package com.welmerel.cartoon.data.http.dynamic.comment

import android.os.Parcel
import android.os.Parcelable

data class DynamicCommentReplyFooter(val commentId: Long, var more: Int, var next: String, var count: Int, var isLoading: Boolean = false) :
    Parcelable {

    fun hasMore() = more > 0

    /**
     * Sets more back to 1 so hasMore is true again, and clears isLoading. commentId and count are
     * left as they are.
     */
    fun reset() {
        more = 1
        next = "0"
        isLoading = false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(commentId)
        dest.writeInt(more)
        dest.writeString(next)
        dest.writeInt(count)
        // isLoading is stored as an int, 1 or 0, and read back as true for any nonzero value.
        dest.writeInt(if (isLoading) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DynamicCommentReplyFooter> {
        override fun createFromParcel(parcel: Parcel): DynamicCommentReplyFooter {
            return DynamicCommentReplyFooter(parcel.readLong(), parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DynamicCommentReplyFooter?> {
            return arrayOfNulls(size)
        }
    }
}
