/*
 * Holds one comment with its author, text, creation time, id, applause count and applause state,
 * plus a nested block of replies, and flattens it into a Parcel. Fields are written in a fixed
 * order, and the user and reply block are written inline into the same parcel. CREATOR reads them
 * back in exactly that order.
 */
package com.welmerel.cartoon.data.http.videodetail.comment

import android.os.Parcel
import android.os.Parcelable
import app.util2.formatRelativeTime

data class DouyinComment(
    val user: DouyinCommentUser,
    val content: String,
    val createTime: Long,
    val commentId: Long,
    var applaudCount: Int,
    var applaudStatus: Int,
    val reply: Reply,
) : Parcelable {

    /**
     * An applaudStatus of 1 reads as liked; any other value, including 0, reads as not liked.
     */
    val isLike: Boolean
        get() {
            return applaudStatus == 1
        }

    /**
     * Recomputed from createTime on each access, so it is never stored or parceled.
     */
    val createTimeDesc: String
        get() {
            return formatRelativeTime(createTime)
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel field by field. User and reply write into the same
     * parcel with no length or null marker, so a mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel, flags)
        parcel.writeString(content)
        parcel.writeLong(createTime)
        parcel.writeLong(commentId)
        parcel.writeInt(applaudCount)
        parcel.writeInt(applaudStatus)
        reply.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<DouyinComment> {
        override fun createFromParcel(parcel: Parcel): DouyinComment {
            // Arguments are read in the order writeToParcel wrote them, and readString()!! throws
            // if content was stored as null.
            return DouyinComment(
                DouyinCommentUser.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                Reply.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DouyinComment?> {
            return arrayOfNulls(size)
        }
    }

    data class Reply(
        val more: Int,
        val next: String,
        val replyList: List<DouyinCommentReply>,
        val count: Int,
    ) : Parcelable {

        /**
         * Any positive more gives true; zero or a negative value means there is no further reply
         * page.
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

            // The size goes before the items so the reader knows how many replies to read; an
            // empty list writes just 0.
            parcel.writeInt(replyList.size)
            for (reply in replyList) {
                reply.writeToParcel(parcel, flags)
            }

            parcel.writeInt(count)
        }

        companion object CREATOR : Parcelable.Creator<Reply> {
            override fun createFromParcel(parcel: Parcel): Reply {
                val more = parcel.readInt()
                val next = parcel.readString()!!

                // Reads as many replies as the stored size, so a size of 0 yields an empty list
                // before count is read.
                val size = parcel.readInt()
                val replys = ArrayList<DouyinCommentReply>(size)
                repeat(size) {
                    replys.add(DouyinCommentReply.CREATOR.createFromParcel(parcel))
                }
                val count = parcel.readInt()
                return Reply(more, next, replys, count)
            }

            override fun newArray(size: Int): Array<Reply?> {
                return arrayOfNulls(size)
            }
        }

    }
}
