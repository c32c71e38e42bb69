/*
 * Wraps one page of replies with its paging flag and next cursor, and writes or reads the whole
 * page through a Parcel.
 */
package com.welmerel.cartoon.data.http.videodetail.comment

import android.os.Parcel
import android.os.Parcelable

data class DouyinCommentReplyList(
    val more: Int,
    val next: String,
    val replyList: List<DouyinCommentReply>
) : Parcelable {
    fun hasMore(): Boolean = more > 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(more)
        out.writeString(next)
        // The size is written before the items so createFromParcel knows how many replies to read
        // back. An empty list writes only the size 0.
        out.writeInt(replyList.size)
        replyList.apply {
            forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DouyinCommentReplyList> {
        override fun createFromParcel(parcel: Parcel): DouyinCommentReplyList {
            val more = parcel.readInt()
            val next = parcel.readString()!!
            val size = parcel.readInt()
            // Each reply reads its fields from the shared Parcel position, so items come back in
            // the order they were written.
            val replyList = ArrayList<DouyinCommentReply>(size).apply {
                repeat(size) {
                    add(DouyinCommentReply.CREATOR.createFromParcel(parcel))
                }
            }
            return DouyinCommentReplyList(more, next, replyList)
        }

        override fun newArray(size: Int): Array<DouyinCommentReplyList?> {
            return arrayOfNulls(size)
        }
    }
}
