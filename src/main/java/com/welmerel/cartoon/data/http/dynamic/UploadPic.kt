/*
 * Carries an uploaded picture's url string with its width and height as a Parcelable; CREATOR
 * rebuilds it by reading the fields in exactly the order writeToParcel wrote them.
 */
package com.welmerel.cartoon.data.http.dynamic

import android.os.Parcel
import android.os.Parcelable

data class UploadPic(
    val url:String,val width:Int,val height:Int
) :Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The url is never null here, so the !! in createFromParcel holds for any parcel written
        // by this method.
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadPic> {
        override fun createFromParcel(parcel: Parcel): UploadPic {
            return UploadPic(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UploadPic?> {
            return arrayOfNulls(size)
        }
    }

}
