/*
 * Pairs a tag id with its name, mapped from the JSON keys tagId and tagName, and passes both
 * through a Parcel as an int followed by a string.
 */
package com.welmerel.cartoon.data.http.dynamic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicPartition(
    @field:SerializedName("tagId") val id: Int,
    @field:SerializedName("tagName") val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(id)
        p.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicPartition> {
            override fun createFromParcel(p: Parcel): DynamicPartition {
                // Reads the values in the order writeToParcel wrote them, id first and then name,
                // because a Parcel has no field names.
                return DynamicPartition(p.readInt(), p.readString()!!)
            }

            override fun newArray(size: Int): Array<DynamicPartition?> = arrayOfNulls(size)
        }
    }
}
