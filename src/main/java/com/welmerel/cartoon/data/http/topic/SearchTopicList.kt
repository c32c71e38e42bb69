/*
 * Carries one page of topic search results through an Android Parcel. writeToParcel writes more,
 * next and next2, then a count followed by each Topic. CREATOR.createFromParcel reads them back in
 * exactly that order, so both sides must change together.
 */
package com.welmerel.cartoon.data.http.topic

import android.os.Parcel
import android.os.Parcelable

data class SearchTopicList(
    val more: Int,
    val next: String,
    val next2: String,
    val topicList: List<Topic>
) : Parcelable {
    /**
     * Any positive more means another page exists; zero or a negative value both give false.
     */
    fun hasMore() = more > 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(more)
        parcel.writeString(next)
        parcel.writeString(next2)

        val dateList = topicList
        // The count goes before the entries so the reader knows how many Topic records to read; an
        // empty list writes only 0.
        parcel.writeInt(dateList.size)
        dateList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SearchTopicList> {
        override fun createFromParcel(parcel: Parcel): SearchTopicList {
            val more = parcel.readInt()
            val next = parcel.readString()!!
            val next2 = parcel.readString()!!

            val count = parcel.readInt()
            val topicList = ArrayList<Topic>(count)
            repeat(count) {
                topicList.add(Topic.CREATOR.createFromParcel(parcel))
            }

            return SearchTopicList(
                more = more,
                next = next,
                next2 = next2,
                topicList = topicList
            )
        }

        override fun newArray(size: Int): Array<SearchTopicList?> = arrayOfNulls(size)
    }
}
