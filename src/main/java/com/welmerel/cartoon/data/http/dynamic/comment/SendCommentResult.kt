/*
 * Holds a sent comment's author, an optional target user, its id, content and creation time, and
 * carries them across a Parcel. Each nested user is written inline by its own writeToParcel, so
 * reading delegates to DynamicCommentUser's creator at the same positions.
 */
package com.welmerel.cartoon.data.http.dynamic.comment

import android.os.Parcel
import android.os.Parcelable

data class SendCommentResult(
    val userInfo: DynamicCommentUser,
    val targetInfo: DynamicCommentUser?,
    val id: Long,
    val content: String,
    val createTime: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        userInfo.writeToParcel(dest, flags)
        // presence flag for the optional target user
        if (targetInfo != null) {
            dest.writeInt(1)
            targetInfo.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeLong(id)
        dest.writeString(content)
        dest.writeLong(createTime)
    }

    companion object CREATOR : Parcelable.Creator<SendCommentResult> {
        override fun createFromParcel(parcel: Parcel): SendCommentResult {
            // Kotlin evaluates these arguments left to right, so the reads happen in the same
            // sequence as the writes.
            return SendCommentResult(
                DynamicCommentUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DynamicCommentUser.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SendCommentResult?> {
            return arrayOfNulls(size)
        }
    }

}
