/*
 * Models one reply to a comment: its author, an optional target user, the text, the creation time,
 * and its comment and reply ids. Parcel writing and reading share a fixed field order. The
 * nullable target user is stored as an int marker, followed by the user's data only when a target
 * user is present.
 */
package com.welmerel.cartoon.data.http.dynamic.comment

import android.os.Parcel
import android.os.Parcelable
import app.util2.formatRelativeTime

data class DynamicCommentReply(val user: DynamicCommentUser,
                               val targetUser: DynamicCommentUser?,
                               val content: String,
                               val createTime: Long,
                               val commentId: Long,
                               val replyId: Long) : Parcelable {

    fun getCreateTimeDesc(): String {
        return formatRelativeTime(createTime)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            user.writeToParcel(out, flags)
            // 0 marks a missing target user, 1 is followed by its data
            if (targetUser == null) {
                writeInt(0)
            } else {
                writeInt(1)
                targetUser.writeToParcel(out, flags)
            }
            writeString(content)
            writeLong(createTime)
            writeLong(commentId)
            writeLong(replyId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicCommentReply> = Creator()
    }

    class Creator : Parcelable.Creator<DynamicCommentReply> {
        override fun createFromParcel(parcel: Parcel): DynamicCommentReply {
            return DynamicCommentReply(
                DynamicCommentUser.CREATOR.createFromParcel(parcel),
                parcel.readInt().let {
                    // When the marker is 0 nothing more is read for the target user, and the next
                    // value in the parcel is the content string.
                    if (it == 0) null else DynamicCommentUser.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DynamicCommentReply?> {
            return arrayOfNulls(size)
        }
    }
}
