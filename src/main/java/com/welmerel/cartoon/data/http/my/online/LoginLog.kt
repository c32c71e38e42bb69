/*
 * Holds one login record (title, description, time) as a Parcelable; Creator reads back the
 * string, string, long sequence that writeToParcel writes.
 */
package com.welmerel.cartoon.data.http.my.online

import android.os.Parcel
import android.os.Parcelable

data class LoginLog(val title: String, val description: String, val loginTime: Long) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginLog> = Creator()
    }

    class Creator : Parcelable.Creator<LoginLog> {
        /**
         * readString returns a nullable type, so !! asserts what writeToParcel guarantees from the
         * non-null fields and throws if the parcel holds anything else.
         */
        override fun createFromParcel(parcel: Parcel): LoginLog = LoginLog(parcel.readString()!!, parcel.readString()!!, parcel.readLong())

        override fun newArray(size: Int): Array<LoginLog?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeLong(loginTime)
    }
}
