/*
 * Holds the outcome of sending a comment (author, optional target user, id, text and creation
 * time) and flattens it into an Android Parcel. writeToParcel and createFromParcel must keep the
 * same field order, because the reader consumes values by position and never by name.
 */
package com.welmerel.cartoon.data.http.videodetail.comment

import android.os.Parcel
import android.os.Parcelable

data class SendCommentResult(
    val userInfo: DouyinCommentUser,
    val targetInfo: DouyinCommentUser?,
    val id: Long,
    val content: String,
    val createTime: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userInfo.writeToParcel(parcel, flags)
        // A leading flag marks whether the optional target user follows
        if (targetInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            targetInfo.writeToParcel(parcel, flags)
        }
        parcel.writeLong(id)
        parcel.writeString(content)
        parcel.writeLong(createTime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SendCommentResult> {
        override fun createFromParcel(parcel: Parcel) =
            SendCommentResult(
                DouyinCommentUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else DouyinCommentUser.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong()
            )

        override fun newArray(size: Int) = arrayOfNulls<SendCommentResult>(size)
    }
}
