/*
 * Holds a topic's name, id and amount, and parcels them in the order string, int, int. Creator
 * reads them back in that same order.
 */
package com.welmerel.cartoon.data.http.topic

import android.os.Parcel
import android.os.Parcelable

data class Topic(
    val topic: String,
    val topicId: Int,
    val amount: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topic)
        parcel.writeInt(topicId)
        parcel.writeInt(amount)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = Creator()

        /**
         * Makes a Topic from a name alone, using topicId -1 and amount 0 for the values a name
         * cannot supply.
         */
        fun buildNewTopic(topicName: String) = Topic(
            topic = topicName,
            topicId = -1,
            amount = 0
        )
    }

    class Creator : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel) = Topic(
            topic = parcel.readString()!!,
            topicId = parcel.readInt(),
            amount = parcel.readInt()
        )

        override fun newArray(size: Int): Array<Topic?> = arrayOfNulls(size)
    }
}
