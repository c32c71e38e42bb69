/*
 * Holds one page of recommendations read by Gson, where SerializedName maps JSON keys such as
 * dramaSeriesList onto the shorter property names, and flattens it into an Android Parcel by hand.
 * The data nests three levels deep: a page holds collections, and each collection holds videos.
 * Each level writes its own fields and then asks its children to write themselves into the same
 * Parcel. Each CREATOR reads the fields back in exactly the order they were written.
 */
package com.welmerel.cartoon.data.http.recommend

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class RecommendCollectionList(
    val more: Int,
    val next: String,
    val next2: String,
    @SerializedName("dramaSeriesList")
    val list: List<RecommendCollection>
): Parcelable {
    /**
     * Returns true only when more is positive, so 0 or a negative value means there is no further
     * page.
     */
    fun hasMore() = more > 0

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(more)
            writeString(next)
            writeString(next2)
            // The count goes ahead of the items so that createFromParcel knows how many
            // collections to read, and it must stay in this position to match the reads.
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecommendCollectionList> {
        override fun createFromParcel(parcel: Parcel): RecommendCollectionList {
            return with(parcel) {
                RecommendCollectionList(
                    readInt(), readString()!!, readString()!!,
                    List<RecommendCollection>(readInt()) {
                        RecommendCollection.createFromParcel(parcel)
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<RecommendCollectionList?> = arrayOfNulls(size)
    }

    /**
     * Uses the same layout as the outer list: scalar fields first, then a count, then each video
     * in turn.
     */
    data class RecommendCollection(
        val title: String,
        @SerializedName("categorySeriesId")
        val id: Int,
        @SerializedName("video")
        val list: List<RecommendVideo>
    ): Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                writeInt(id)
                writeInt(list.size)
                list.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<RecommendCollection> {
            override fun createFromParcel(parcel: Parcel): RecommendCollection {
                return with(parcel) {
                    RecommendCollection(
                        readString()!!, readInt(),
                        List<RecommendVideo>(readInt()) {
                            RecommendVideo.createFromParcel(parcel)
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<RecommendCollection?> = arrayOfNulls(size)
        }

        data class RecommendVideo(
            @SerializedName("videoId")
            val id: String,
            val name: String,
            val cover: String,
            val score: String
        ): Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(id)
                    writeString(name)
                    writeString(cover)
                    writeString(score)
                }
            }

            companion object CREATOR : Parcelable.Creator<RecommendVideo> {
                override fun createFromParcel(parcel: Parcel): RecommendVideo {
                    return with(parcel) {
                        // All four values are strings, so reordering the reads here or the writes
                        // above would silently swap fields rather than fail.
                        RecommendVideo(readString()!!, readString()!!, readString()!!, readString()!!)
                    }
                }

                override fun newArray(size: Int): Array<RecommendVideo?> = arrayOfNulls(size)
            }
        }
    }
}
