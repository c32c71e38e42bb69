/*
 * Holds a list of login records with paging fields and user details, filled by Gson from JSON and
 * passed as a Parcelable. writeToParcel writes the list as a size followed by each LoginLog's own
 * parcel form, and Creator reads everything back in the same order.
 */
package com.welmerel.cartoon.data.http.my.online

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class LoginLogList(val more: Int, val next: String, @field:SerializedName("loginInfoList") val list: List<LoginLog>,
                        val nickName: String, val experience: Int, val loginDay: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginLogList> = Creator()
    }

    class Creator : Parcelable.Creator<LoginLogList> {
        override fun createFromParcel(parcel: Parcel): LoginLogList {
            val more = parcel.readInt()
            val next = parcel.readString()!!
            // The size says how many LoginLog entries follow; for example 2 means two title,
            // description, time groups before nickName.
            val count = parcel.readInt()
            val list = ArrayList<LoginLog>(count)
            for (i in 0 until count) {
                list.add(LoginLog.CREATOR.createFromParcel(parcel))
            }
            val nickName = parcel.readString()!!
            val experience = parcel.readInt()
            val loginDay = parcel.readInt()
            return LoginLogList(more, next, list, nickName, experience, loginDay)
        }

        override fun newArray(size: Int): Array<LoginLogList?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(more)
        out.writeString(next)
        // The count goes first so Creator knows where the list ends and nickName begins.
        out.writeInt(list.size)
        list.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(nickName)
        out.writeInt(experience)
        out.writeInt(loginDay)
    }

    /**
     * Any positive value means true; 0 or a negative value gives false.
     */
    fun hasMore() = more > 0
}
