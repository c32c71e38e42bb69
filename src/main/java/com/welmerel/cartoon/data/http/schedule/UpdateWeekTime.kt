/*
 * Pairs a week number with its display text and makes the pair Parcelable. writeToParcel writes
 * week and then desc, and Creator reads them back in that same order.
 */
package com.welmerel.cartoon.data.http.schedule

import android.os.Parcel
import android.os.Parcelable

data class UpdateWeekTime(val week: Int, val desc: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.apply {
            writeInt(week)
            writeString(desc)
        }
    }

    class Creator : Parcelable.Creator<UpdateWeekTime> {
        override fun createFromParcel(source: Parcel): UpdateWeekTime {
            // If desc was written as null, !! throws here.
            return UpdateWeekTime(source.readInt(),
                    source.readString()!!)
        }

        override fun newArray(size: Int): Array<UpdateWeekTime?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateWeekTime> = Creator()
    }
}
