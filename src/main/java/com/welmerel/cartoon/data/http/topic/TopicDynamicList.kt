/*
 * Carries one page of a topic's posts, together with that topic's details, through a Parcel.
 * writeToParcel writes more, next and next2, then the TopicDetail fields inline, then a count
 * followed by each Dynamic post. createFromParcel reads them in exactly that order. TopicDetail
 * goes in without a class name, so the reader calls TopicDetail.createFromParcel directly; any
 * field added on one side must be added at the same position on the other.
 */
package com.welmerel.cartoon.data.http.topic

import android.os.Parcel
import android.os.Parcelable
import com.welmerel.cartoon.data.http.dynamic.Dynamic

data class TopicDynamicList(
    val more: Int,
    val next: String,
    val next2: String,
    val topicDetail: TopicDetail,
    val postList: List<Dynamic>
) : Parcelable {
    /**
     * Any positive more means another page exists.
     */
    fun hasMore() = more > 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(more)
        parcel.writeString(next)
        parcel.writeString(next2)
        // TopicDetail is written between the cursors and the post count; reading it at any other
        // position would misalign every later read.
        topicDetail.writeToParcel(parcel, flags)

        val dateList = postList
        parcel.writeInt(dateList.size)
        dateList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TopicDynamicList> {
        override fun createFromParcel(parcel: Parcel): TopicDynamicList {
            val more = parcel.readInt()
            val next = parcel.readString()!!
            val next2 = parcel.readString()!!
            // TopicDetail refers to its companion CREATOR here, which reads its six fields in the
            // order they were written.
            val topicDetail = TopicDetail.createFromParcel(parcel)

            val count = parcel.readInt()
            val postList = ArrayList<Dynamic>(count)
            repeat(count) {
                postList.add(Dynamic.CREATOR.createFromParcel(parcel))
            }
            return TopicDynamicList(
                more = more,
                next = next,
                next2 = next2,
                topicDetail = topicDetail,
                postList = postList
            )
        }

        override fun newArray(size: Int): Array<TopicDynamicList?> = arrayOfNulls(size)
    }

    data class TopicDetail(
        val topicName: String,
        val dynamicAmount: Int,
        val discussAmount: Int,
        val cover: String,
        val introduction: String,
        /**
         * 1：图文
         */
        val type: Int
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(topicName)
            parcel.writeInt(dynamicAmount)
            parcel.writeInt(discussAmount)
            parcel.writeString(cover)
            parcel.writeString(introduction)
            parcel.writeInt(type)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<TopicDetail> {
            /**
             * These are possible values for type. Nothing checks type against them, so any int
             * found in the parcel is kept.
             */
            const val TOPIC_TYPE_NORMAL = 0
            const val TOPIC_TYPE_IMAGE_TEXT = 1

            /**
             * Each !! throws if a string slot read back as null, which can happen only for a
             * parcel not produced by writeToParcel, since that method always writes non-null
             * strings.
             */
            override fun createFromParcel(parcel: Parcel) = TopicDetail(
                topicName = parcel.readString()!!,
                dynamicAmount = parcel.readInt(),
                discussAmount = parcel.readInt(),
                cover = parcel.readString()!!,
                introduction = parcel.readString()!!,
                type = parcel.readInt()
            )

            override fun newArray(size: Int): Array<TopicDetail?> = arrayOfNulls(size)
        }
    }
}
