/*
 * Holds four integer counters as a Parcelable, so writeToParcel and Creator.createFromParcel work
 * as a pair that must keep the same field order.
 */
package com.welmerel.cartoon.data.http.my

import android.os.Parcel
import android.os.Parcelable

data class Count(val days: Int, val barrageCount: Int, val commentCount: Int, val postCount: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Count> = Creator()
    }

    class Creator : Parcelable.Creator<Count> {
        /**
         * Reads in constructor order to match writeToParcel; since all four fields are Int, a
         * swapped order would go unnoticed and mix up counters.
         */
        override fun createFromParcel(parcel: Parcel): Count = Count(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<Count?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(days)
        out.writeInt(barrageCount)
        out.writeInt(commentCount)
        out.writeInt(postCount)
    }
}
