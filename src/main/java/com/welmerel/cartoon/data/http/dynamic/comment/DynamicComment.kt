/*
 * Models one comment (author, text, creation time, id) together with a Reply block that holds a
 * page of nested replies, and lets both be passed through an Android Parcel. A Parcel is read back
 * strictly in the order it was written, so each writeToParcel and the matching
 * Creator.createFromParcel must list the fields in the same sequence. Nested users and replies are
 * written inline by their own writeToParcel and read back by their own CREATOR.
 */
package com.welmerel.cartoon.data.http.dynamic.comment

import android.os.Parcel
import android.os.Parcelable
import app.util2.formatRelativeTime

data class DynamicComment(val user: DynamicCommentUser,
                          val content: String,
                          val createTime: Long,
                          val commentId: Long,
                          val reply: Reply) : Parcelable {

    fun getCreateTimeDesc(): String {
        return formatRelativeTime(createTime)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The user is written first with no presence marker, so the reader always expects a
            // full user record at the start.
            user.writeToParcel(out, flags)
            writeString(content)
            writeLong(createTime)
            writeLong(commentId)
            reply.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    data class Reply(val more: Int,
                     val next: String,
                     val replyList: List<DynamicCommentReply>,
                     val count: Int) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reply> = Creator()
        }

        /**
         * Only the more field decides this; count and the size of replyList are not consulted.
         */
        fun hasMore(): Boolean = more > 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeInt(more)
                writeString(next)
                // The size goes ahead of the items so the Creator knows how many reply records to
                // read: two replies write 2 and then two records, and the loop runs for index 0
                // and 1.
                writeInt(replyList.size)
                replyList.forEach { it.writeToParcel(out, flags) }
                writeInt(count)
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Reply> {
            override fun createFromParcel(parcel: Parcel): Reply {
                val more = parcel.readInt()
                // A null next fails here with an exception, because the property does not accept
                // null.
                val next = parcel.readString()!!
                val listSize = parcel.readInt()
                val replyList = ArrayList<DynamicCommentReply>(listSize)
                for (index in 0 until listSize) {
                    replyList.add(DynamicCommentReply.CREATOR.createFromParcel(parcel))
                }
                val count = parcel.readInt()
                return Reply(more, next, replyList, count)
            }

            override fun newArray(size: Int): Array<Reply?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicComment> = Creator()
    }

    class Creator : Parcelable.Creator<DynamicComment> {
        override fun createFromParcel(parcel: Parcel): DynamicComment {
            // Kotlin evaluates these arguments left to right, which reproduces the write order:
            // user, content, createTime, commentId, then the reply block.
            return DynamicComment(DynamicCommentUser.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                DynamicComment.Reply.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DynamicComment?> {
            return arrayOfNulls(size)
        }
    }
}
