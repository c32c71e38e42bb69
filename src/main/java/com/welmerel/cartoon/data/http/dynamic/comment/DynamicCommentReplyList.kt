/*
 * Holds one page of replies to a comment, with a more count and a next string, and carries it
 * across a Parcel. The list size is written first and each reply follows inline without its own
 * header. Reading must therefore call DynamicCommentReply's creator exactly size times, in the
 * same order.
 */
package com.welmerel.cartoon.data.http.dynamic.comment

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class DynamicCommentReplyList(val more: Int, val next: String, val replyList: List<DynamicCommentReply>) :
    Parcelable {

    fun hasMore() = more > 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(more)
        dest.writeString(next)
        dest.writeInt(replyList.size)
        replyList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<DynamicCommentReplyList> {
        override fun createFromParcel(parcel: Parcel): DynamicCommentReplyList {
            return DynamicCommentReplyList(parcel.readInt(), parcel.readString()!!, parcel.readInt().let { size ->
                ArrayList<DynamicCommentReply>(size).apply {
                    repeat(size) {
                        add(DynamicCommentReply.CREATOR.createFromParcel(parcel))
                    }
                }
            })
        }

        override fun newArray(size: Int): Array<DynamicCommentReplyList?> {
            return arrayOfNulls(size)
        }
    }
}
