/*
 * Parcelable value holding a name and an int position; writeToParcel writes the string then the
 * int, and CREATOR reads them back in that same order.
 */
package com.welmerel.cartoon.ui.activity

import android.os.Parcel
import android.os.Parcelable

data class FeedbackVideoAnthology(
    val name: String,
    val pos: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackVideoAnthology> {
            override fun createFromParcel(parcel: Parcel): FeedbackVideoAnthology {
                // Reads must follow writeToParcel's order, string first and then int; the !!
                // throws if the parcel holds a null string.
                return FeedbackVideoAnthology(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<FeedbackVideoAnthology?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(pos)
    }
}
