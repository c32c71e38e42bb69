/*
 * Holds one avatar entry (id, avatar string and a changeable selected flag) so it can be passed
 * through an Android Parcel. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.welmerel.cartoon.data.http.info

import android.os.Parcel
import android.os.Parcelable

data class RecommendAvatar(
    private val id: Int,
    private val avatar: String,
    private var selected: Boolean
): Parcelable {
    fun getAvatar(): String {
        return avatar
    }

    fun getId(): Int {
        return id
    }
    fun getSelected(): Boolean {
        return selected
    }

    /**
     * This is the only mutable field, and it is a data class constructor property, so changing it
     * also changes equals and hashCode results.
     */
    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(avatar)
        // The Boolean is stored as an int, 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendAvatar> {
        override fun createFromParcel(parcel: Parcel): RecommendAvatar {
            return RecommendAvatar(parcel)
        }

        override fun newArray(size: Int): Array<RecommendAvatar?> {
            return arrayOfNulls(size)
        }
    }
}
