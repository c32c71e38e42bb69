/*
 * Holds the profile of a user shown with a dynamic post and carries it between Android components
 * through Parcel. writeToParcel writes the four strings and then the four ints, and
 * createFromParcel reads them back in that same order, so the two must change together.
 */
package com.welmerel.cartoon.data.http.dynamic

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.util2.getLevelDrawable

data class DynamicUser(
    val userId: String,  //用户ID
    val nickName: String,  //用户昵称
    val avatar: String,  //用户头像
    val email: String,  //用户邮箱
    val level: Int,  //用户等级
    val role: Int,  //用户类型
    var isBanPost: Int,  //是否禁言 0:没有被禁言  1: 被禁言
    var isBan: Int  //是否被禁用 0:未被禁用  1:被禁用
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(nickName)
        out.writeString(avatar)
        out.writeString(email)
        out.writeInt(level)
        out.writeInt(role)
        out.writeInt(isBanPost)
        out.writeInt(isBan)
    }

    /**
     * True only when isBanPost is exactly 1; 0 or any other value means not muted.
     */
    fun isMute(): Boolean {
        return isBanPost == 1
    }

    fun isBanned(): Boolean {
        return isBan == 1
    }

    /**
     * Computed from level through getLevelDrawable on every access and never parceled.
     */
    val levelIcon: Drawable?
        get() = getLevelDrawable(level)

    companion object CREATOR : Parcelable.Creator<DynamicUser> {
        override fun createFromParcel(parcel: Parcel): DynamicUser {
            // Each readString is asserted non-null, so a null text field in the parcel throws
            // here.
            return DynamicUser(
                userId = parcel.readString()!!,
                nickName = parcel.readString()!!,
                avatar = parcel.readString()!!,
                email = parcel.readString()!!,
                level = parcel.readInt(),
                role = parcel.readInt(),
                isBanPost = parcel.readInt(),
                isBan = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DynamicUser?> {
            return arrayOfNulls(size)
        }
    }
}
