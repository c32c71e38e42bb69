/*
 * Describes a comment author by id, nickname, avatar and level, and copies those four values to
 * and from a Parcel in that order.
 */
package com.welmerel.cartoon.data.http.videodetail.comment

import android.os.Parcel
import android.os.Parcelable

data class DouyinCommentUser(
    val userId: String,
    val nickName: String,
    val avatar: String,
    val level: Int
) : Parcelable {
    /**
     * Built on each read, so level 3 gives "Lv3".
     */
    val levelDesc: String get() = "Lv$level"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            out.writeString(userId)
            out.writeString(nickName)
            out.writeString(avatar)
            out.writeInt(level)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DouyinCommentUser> {
        override fun createFromParcel(parcel: Parcel) = DouyinCommentUser(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<DouyinCommentUser?> {
            return arrayOfNulls(size)
        }
    }
}
