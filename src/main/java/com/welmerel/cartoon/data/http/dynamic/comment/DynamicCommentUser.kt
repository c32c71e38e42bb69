/*
 * Holds a comment author's id, nickname, avatar and level, and carries them across a Parcel. The
 * three strings are written first and the level last, and createFromParcel reads them back in that
 * same order.
 */
package com.welmerel.cartoon.data.http.dynamic.comment

import app.util2.getLevelDrawable
import android.os.Parcel
import android.os.Parcelable

data class DynamicCommentUser(val userId: String, val nickName: String, val avatar: String, val level: Int) : Parcelable {

    /**
     * Maps level to an icon through getLevelDrawable on each call; the result is not stored.
     */
    fun getLevelIcon() = getLevelDrawable(level)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(nickName)
        dest.writeString(avatar)
        dest.writeInt(level)
    }

    companion object CREATOR : Parcelable.Creator<DynamicCommentUser> {
        override fun createFromParcel(parcel: Parcel): DynamicCommentUser {
            return DynamicCommentUser(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<DynamicCommentUser?> {
            return arrayOfNulls(size)
        }
    }
}
