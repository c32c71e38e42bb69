/*
 * Pairs a name with a list of URL strings and lets the pair cross a Parcel. The constructor reads
 * the name first and then the string list, mirroring writeToParcel.
 */
package com.welmerel.cartoon.data.http.info

import android.os.Parcel
import android.os.Parcelable

data class RecommendAvatarCategory(
    private val name: String,
    private val urls: List<String>
): Parcelable {
    fun getName(): String {
        return name
    }

    fun getUrls(): List<String> {
        return urls
    }

    /**
     * Both reads use !!, so a parcel with a null name or list in these slots throws
     * NullPointerException during construction.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(urls)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendAvatarCategory> {
        override fun createFromParcel(parcel: Parcel): RecommendAvatarCategory {
            return RecommendAvatarCategory(parcel)
        }

        override fun newArray(size: Int): Array<RecommendAvatarCategory?> {
            return arrayOfNulls(size)
        }
    }
}
