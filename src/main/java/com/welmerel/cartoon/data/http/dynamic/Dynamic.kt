/*
 * Models a feed post as Gson parses it from JSON and as Android components pass it through a
 * Parcel. Dynamic holds the post's counters, text, author, topics and pictures, and its nested
 * PictureUrl works out a display size for each picture. Each type writes its fields in a fixed
 * order and reads them back through its Parcel constructor, so writer and reader must list fields
 * identically. Lists travel as a count followed by each element.
 */
package com.welmerel.cartoon.data.http.dynamic

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.welmerel.cartoon.data.http.topic.TopicForSpan

data class Dynamic(
    var applaudCount: Int,
    var applaudStatus: Int,
    val browsingCount: Int,
    var commentCount: Int,
    val content: String,
    val createTime: Long,
    val isHot: Int,
    val pictureUrls: List<PictureUrl>,
    @SerializedName("postId") val id: Long,
    val user: DynamicUser,
    val topicList: List<TopicForSpan>
) : Parcelable {

    data class PictureUrl(
        val originalUrl: String,
        val url: String,
        val width: Int,
        val height: Int,
        val ratio: Float
    ) : Parcelable {
        /**
         * Caches the first computed size. Since it is outside the primary constructor, parcelling,
         * equals and copy ignore it, and it is recomputed after unparcelling.
         */
        private var fixSize: Pair<Int, Int>? = null

        // Without known dimensions the requested size is used as is
        private fun fixSize(maxWidth: Int, maxHeight: Int): Pair<Int, Int> {
            if (width == 0 || height == 0) return maxWidth to maxHeight
            // Landscape pictures keep the full width and scale the height by the ratio, so
            // maxWidth 600 with ratio 1.5 gives 600 to 400; a ratio of 1 or less returns the
            // bounds unchanged.
            return if (ratio > 1) maxWidth to (maxWidth / ratio).toInt()
            else maxWidth to maxHeight
        }

        fun getFixSize(maxWidth: Int, maxHeight: Int): Pair<Int, Int> {
            // Only the first call's bounds count; later calls with other bounds still get the
            // cached pair.
            if (fixSize == null) fixSize = fixSize(maxWidth, maxHeight)
            return fixSize!!
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUrl)
            parcel.writeString(url)
            parcel.writeInt(width)
            parcel.writeInt(height)
            parcel.writeFloat(ratio)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PictureUrl> {
                override fun createFromParcel(parcel: Parcel) : PictureUrl {
                    return PictureUrl(parcel)
                }

                override fun newArray(size: Int): Array<PictureUrl?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * The read order here must mirror writeToParcel; one field out of place shifts every later
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        mutableListOf<PictureUrl>().also { list ->
            var i = 0
            val size = parcel.readInt()
            // The post-increment runs the body exactly size times, so a stored count of 0 yields
            // an empty list.
            while (i++ != size) list.add(PictureUrl.CREATOR.createFromParcel(parcel))
        },
        parcel.readLong(),
        DynamicUser.CREATOR.createFromParcel(parcel),
        mutableListOf<TopicForSpan>().also { list ->
            var i = 0
            val size = parcel.readInt()
            while (i++ != size) list.add(TopicForSpan.CREATOR.createFromParcel(parcel))
        }
    ) {
    }

    /**
     * Any status other than 1 counts as not liked.
     */
    fun isLike() : Boolean = applaudStatus == 1
    fun isHot() : Boolean = isHot == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(applaudCount)
        parcel.writeInt(applaudStatus)
        parcel.writeInt(browsingCount)
        parcel.writeInt(commentCount)
        parcel.writeString(content)
        parcel.writeLong(createTime)
        parcel.writeInt(isHot)
        // Each list is prefixed with its size so the reading constructor knows how many elements
        // follow.
        parcel.writeInt(pictureUrls.size)
        pictureUrls.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeLong(id)
        user.writeToParcel(parcel, flags)
        parcel.writeInt(topicList.size)
        topicList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Dynamic> {
        override fun createFromParcel(parcel: Parcel): Dynamic {
            return Dynamic(parcel)
        }

        override fun newArray(size: Int): Array<Dynamic?> {
            return arrayOfNulls(size)
        }
    }


}
