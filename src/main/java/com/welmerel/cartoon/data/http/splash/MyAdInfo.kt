/*
 * Describes an advertisement that Gson fills from the JSON keys named in SerializedName, and
 * passes it between components through a Parcel that holds id, cover, link and display seconds in
 * that order.
 */
package com.welmerel.cartoon.data.http.splash

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MyAdInfo(
    @field:SerializedName("advertisementId")
    val id: Int,
    @field:SerializedName("cover")
    val adCover: String,
    @field:SerializedName("linkValue")
    val jumpLink: String,
    @field:SerializedName("displaySeconds")
    val displayTime: Int
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(adCover)
        out.writeString(jumpLink)
        out.writeInt(displayTime)
    }

    companion object CREATOR : Parcelable.Creator<MyAdInfo> {
        /**
         * Each readString result is forced non-null, so a null string in the Parcel throws instead
         * of building an object.
         */
        override fun createFromParcel(parcel: Parcel) =
            MyAdInfo(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<MyAdInfo?> = arrayOfNulls(size)
    }
}
