/*
 * Holds one page of comments with its more flag, two continuation strings, and a count, and
 * carries it through a Parcel. The comments are written as a size followed by each DynamicComment
 * record, and the Creator reads them back in the same fixed order.
 */
package com.welmerel.cartoon.data.http.dynamic.comment

import android.os.Parcel
import android.os.Parcelable

data class DynamicCommentList(val more: Int,
                       val next: String,
                       val next2: String,
                       val commentList: List<DynamicComment>,
                       val count: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicCommentList> = Creator()
    }

    fun hasMore(): Boolean = more > 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(more)
            writeString(next)
            writeString(next2)
            writeInt(commentList.size)
            commentList.forEach { it.writeToParcel(out, flags) }
            writeInt(count)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DynamicCommentList> {
        override fun createFromParcel(parcel: Parcel): DynamicCommentList {
            val more = parcel.readInt()
            val next = parcel.readString()!!
            // next2 has to be read straight after next, as in writeToParcel; swapping the two
            // reads would silently swap their values.
            val next2 = parcel.readString()!!
            val listSize = parcel.readInt()
            // The list is presized to the count read just before it, and the loop then reads
            // exactly that many comment records.
            val commentList = ArrayList<DynamicComment>(listSize)
            for (index in 0 until listSize) {
                commentList.add(DynamicComment.CREATOR.createFromParcel(parcel))
            }
            val count = parcel.readInt()
            return DynamicCommentList(more, next, next2, commentList, count)
        }

        override fun newArray(size: Int): Array<DynamicCommentList?> {
            return arrayOfNulls(size)
        }
    }
}
