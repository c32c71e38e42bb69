/*
 * Parcels six fields in a fixed order, the four strings and then level and role as ints; the
 * reader must match that order exactly.
 */
package com.welmerel.cartoon.data.http

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.util2.getLevelDrawable

/**
 * 登录用户的资料
 */
data class User(
    val userId: String,  //用户ID
    val nickName: String,  //用户昵称
    val avatar: String,  //用户头像
    val email: String,  //用户邮箱
    val level: Int,  //用户等级
    val role: Int  //用户类型
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(nickName)
        out.writeString(avatar)
        out.writeString(email)
        out.writeInt(level)
        out.writeInt(role)
    }

    /**
     * Computed from level on each access; not parcelled and not part of equals or hashCode.
     */
    val levelIcon: Drawable?
        get() = getLevelDrawable(level)

    /** Role 1 is an administrator, who may moderate dynamics. */
    val isAdmin: Boolean
        get() = role == 1

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Reads in write order; the !! calls throw if any string field was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = User(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt(), parcel.readInt()
        )

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
