/*
 * Holds a topic id and name, with Gson filling the id from the JSON key "topicId", and lets the
 * pair pass through an Android Parcel.
 */
package com.welmerel.cartoon.data.http.topic

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TopicForSpan(
    @field:SerializedName("topicId")
    val id: Int,
    val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
        writeInt(id)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicForSpan> {
            override fun createFromParcel(source: Parcel): TopicForSpan = source.run {
                // Reads the fields back in the same order writeToParcel wrote them; the !! throws
                // if the name slot holds null.
                TopicForSpan(readInt(), readString()!!)
            }

            override fun newArray(size: Int): Array<TopicForSpan?> = arrayOfNulls(size)
        }
    }
}
