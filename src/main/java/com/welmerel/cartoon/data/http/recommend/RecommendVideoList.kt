/*
 * Holds one page of recommended videos, with JSON keys mapped by Gson's SerializedName, and passes
 * it between Android components through a Parcel. Writing puts the paging fields first, then the
 * item count, then each item's strings. The outer Creator reads in that same order and hands each
 * item to the nested Creator. Parcel data is read by position, so both sides must keep one field
 * order.
 */
package com.welmerel.cartoon.data.http.recommend

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendVideoList(
    val more: Int,
    val next: String,
    @SerializedName("videoList")
    val list: List<RecommendVideo>
) : Parcelable {

    /**
     * Any positive more means another page exists; zero or a negative value means none.
     */
    fun hasMore(): Boolean {
        return more > 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(more)
        out.writeString(next)
        // The size goes before the items so createFromParcel knows how many to read, e.g. 3
        // followed by three blocks of seven strings.
        out.writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendVideoList> = Creator()
    }

    class Creator : Parcelable.Creator<RecommendVideoList> {
        override fun createFromParcel(parcel: Parcel): RecommendVideoList {
            val more = parcel.readInt()
            // The non-null assertion throws if a null string was read here.
            val next = parcel.readString()!!
            val count = parcel.readInt()
            val list = ArrayList<RecommendVideo>(count)
            for (i in 0 until count) {
                list.add(RecommendVideo.CREATOR.createFromParcel(parcel))
            }
            return RecommendVideoList(more = more, next = next, list = list)
        }

        override fun newArray(size: Int): Array<out RecommendVideoList?> {
            return arrayOfNulls(size)
        }

    }

    data class RecommendVideo(
        @SerializedName("videoId")
        val id: String,
        val name: String,
        val cover: String,
        val score: String,
        val introduction: String,
        val description: String,
        @SerializedName("tagName")
        val tags: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Creator below reads these seven strings back in this exact order, so reordering
         * either side shifts every field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
            out.writeString(cover)
            out.writeString(score)
            out.writeString(introduction)
            out.writeString(description)
            out.writeString(tags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecommendVideo> = Creator()
        }

        class Creator : Parcelable.Creator<RecommendVideo> {
            override fun createFromParcel(parcel: Parcel): RecommendVideo {
                return RecommendVideo(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    cover = parcel.readString()!!,
                    score = parcel.readString()!!,
                    introduction = parcel.readString()!!,
                    description = parcel.readString()!!,
                    tags = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out RecommendVideo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
