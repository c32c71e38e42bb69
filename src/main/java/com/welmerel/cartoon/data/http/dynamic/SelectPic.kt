/*
 * Carries a picture's Uri with its width and height between Android components as a Parcelable;
 * writeToParcel and the companion CREATOR must keep the same field order.
 */
package com.welmerel.cartoon.data.http.dynamic

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SelectPic(val uri: Uri,val width:Int,val height:Int):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Uri is nested as its own Parcelable; createFromParcel reads it with this class's
        // loader and throws if it comes back null.
        parcel.writeParcelable(uri, flags)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectPic> {
        override fun createFromParcel(parcel: Parcel): SelectPic {
            return SelectPic(
                parcel.readParcelable(SelectPic::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SelectPic?> {
            return arrayOfNulls(size)
        }
    }

}
