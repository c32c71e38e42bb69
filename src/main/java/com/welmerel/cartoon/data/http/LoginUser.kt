/*
 * Parcels the token first, then the user's fields inline, so createFromParcel must read them back
 * in that order.
 */
package com.welmerel.cartoon.data.http

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录结果：用户资料和接口的 accessToken
 */
data class LoginUser(
    val token: String,
    val user: User
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(token)
        // No nested parcelable header is written; User.createFromParcel reads the fields directly
        // after the token.
        user.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<LoginUser> {
        override fun createFromParcel(parcel: Parcel) =
            LoginUser(parcel.readString()!!, User.createFromParcel(parcel))

        override fun newArray(size: Int): Array<LoginUser?> = arrayOfNulls(size)
    }
}
