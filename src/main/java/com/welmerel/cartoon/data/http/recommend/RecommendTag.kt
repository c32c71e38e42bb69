/*
 * Holds a name and an id, which Gson fills from the dramaSeriesId key, and puts them into a Parcel
 * as a string followed by an int.
 */
package com.welmerel.cartoon.data.http.recommend

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class RecommendTag(val name: String, @SerializedName("dramaSeriesId") val id: Int):
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeInt(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecommendTag> {
        override fun createFromParcel(parcel: Parcel): RecommendTag {
            return with(parcel) {
                // Reads the name and then the id, the same order writeToParcel uses, and the !!
                // requires that the stored name is not null.
                RecommendTag(readString()!!, readInt())
            }
        }

        override fun newArray(size: Int): Array<RecommendTag?> = arrayOfNulls(size)
    }
}
