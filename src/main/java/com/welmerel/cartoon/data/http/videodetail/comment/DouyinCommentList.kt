/*
 * Holds one page of comments with its paging fields and total count, and flattens it into a
 * Parcel. The list is written as a size followed by each comment's own fields, and CREATOR reads
 * it back in the same order, rebuilding each comment through DouyinComment.CREATOR.
 */
package com.welmerel.cartoon.data.http.videodetail.comment

import android.os.Parcel
import android.os.Parcelable

data class DouyinCommentList(
    val more: Int,
    val next: String,
    val next2: String,
    val commentList: List<DouyinComment>,
    val count: Int,
) : Parcelable {

    /**
     * Any positive more gives true; zero or a negative value means there is no further page.
     */
    fun hasMore(): Boolean {
        return more > 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(more)
        parcel.writeString(next)
        parcel.writeString(next2)
        // The size goes first so createFromParcel knows how many comments to read before count.
        parcel.writeInt(commentList.size)
        for (comment in commentList) {
            comment.writeToParcel(parcel, flags)
        }
        parcel.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<DouyinCommentList> {
        override fun createFromParcel(parcel: Parcel): DouyinCommentList {
            val more = parcel.readInt()
            // Both next strings use !!, so a null stored for either throws here.
            val next = parcel.readString()!!
            val next2 = parcel.readString()!!
            val size = parcel.readInt()
            val comments = ArrayList<DouyinComment>(size)
            repeat(size) {
                comments.add(DouyinComment.CREATOR.createFromParcel(parcel))
            }
            val count = parcel.readInt()
            return DouyinCommentList(more, next, next2, comments, count)
        }

        override fun newArray(size: Int): Array<DouyinCommentList?> {
            return arrayOfNulls(size)
        }
    }

}
