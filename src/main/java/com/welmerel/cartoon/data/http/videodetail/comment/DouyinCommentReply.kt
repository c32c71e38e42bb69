/*
 * Holds one reply under a comment: its author, the optional user it answers, text, ids and like
 * state. It can be passed as an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, because a Parcel stores values without names.
 */
package com.welmerel.cartoon.data.http.videodetail.comment

import android.os.Parcel
import android.os.Parcelable

data class DouyinCommentReply(
    val user: DouyinCommentUser,
    val targetUser: DouyinCommentUser?,
    val content: String,
    val createTime: Long,
    val commentId: Long,
    val replyId: Long,
    var applaudCount: Int,
    var applaudStatus: Int
) : Parcelable {
    /**
     * Recomputed from createTime on every read, so no formatted text is stored or written to the
     * Parcel.
     */
    val createTimeDesc: String get() = app.util2.formatRelativeTime(createTime)
    val isLike: Boolean get() = applaudStatus == 1

    override fun writeToParcel(out: Parcel, flags: Int) {
        user.writeToParcel(out, flags)
        // A 1 or 0 flag comes before the optional user so the reader knows whether a nested user
        // follows. createFromParcel treats any non-zero value as present.
        if (targetUser != null) {
            out.writeInt(1)
            targetUser.writeToParcel(out, flags)
        } else out.writeInt(0)
        out.writeString(content)
        out.writeLong(createTime)
        out.writeLong(commentId)
        out.writeLong(replyId)
        out.writeInt(applaudCount)
        out.writeInt(applaudStatus)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DouyinCommentReply> {
        override fun createFromParcel(parcel: Parcel) = DouyinCommentReply(
            DouyinCommentUser.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else DouyinCommentUser.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<DouyinCommentReply?> {
            return arrayOfNulls(size)
        }
    }
}
