/*
 * Carries one post (tag, text, picture list, applaud and comment counts, creation time and topic
 * list) and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, with each list preceded by its size. createFromParcel reads them back
 * in exactly that order and hands each list element to the PictureUrl or TopicForSpan creator, so
 * any change to one side must be mirrored on the other.
 */
package com.welmerel.cartoon.data.http.my.post

import android.os.Parcel
import android.os.Parcelable

import com.welmerel.cartoon.data.http.dynamic.Dynamic.PictureUrl
import com.welmerel.cartoon.data.http.topic.TopicForSpan

/**
 * 动态实体
 */
data class Dynamic(
    val postId: Long,
    val tag: String,
    val content: String,
    val pictureUrls: List<PictureUrl>,
    val applaudCount: Int,
    val commentCount: Int,
    val createTime: Long,
    val topicList: List<TopicForSpan>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeLong(postId)
        writeString(tag)
        writeString(content)
        // The count goes first so the reader's repeat(readInt()) knows how many records follow;
        // three pictures write 3 and then three PictureUrl records.
        writeInt(pictureUrls.size)
        pictureUrls.forEach {
            it.writeToParcel(out, flags)
        }
        writeInt(applaudCount)
        writeInt(commentCount)
        writeLong(createTime)
        writeInt(topicList.size)
        topicList.forEach {
            it.writeToParcel(out, flags)
        }
        // The explicit Unit gives the run block the Unit result that writeToParcel must return.
        Unit
    }

    companion object CREATOR : Parcelable.Creator<Dynamic> {

        override fun createFromParcel(parcel: Parcel): Dynamic = parcel.run {
            Dynamic(
                readLong(),
                readString()!!,
                readString()!!,
                mutableListOf<PictureUrl>().apply {
                    // Reads the count written before the pictures and builds that many elements; a
                    // count of 0 gives an empty list.
                    repeat(readInt()) {
                        add(PictureUrl.CREATOR.createFromParcel(parcel))
                    }
                },
                readInt(),
                readInt(),
                readLong(),
                mutableListOf<TopicForSpan>().apply {
                    repeat(readInt()) {
                        add(TopicForSpan.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Dynamic?> {
            return arrayOfNulls(size)
        }

    }
}
