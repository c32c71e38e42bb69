/*
 * Category holds a JSON page of Video items plus paging fields. It flattens itself into a Parcel
 * by writing more, next, the list size and then each Video in turn. Its Creator reads those values
 * back in that exact order.
 */
package com.welmerel.cartoon.data.http.home.category

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.welmerel.cartoon.data.http.home.page.Video

data class Category(
    val more: Int,
    val next: String,
    @field:SerializedName("videoPartition")
    val list: List<Video>

) : Parcelable {

    /**
     * A page reports more only when more is positive, so zero or a negative value ends paging.
     */
    fun hasMore(): Boolean {
        return more > 0
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(more)
        out.writeString(next)
        // The count written here tells the reader how many Video records to read next.
        out.writeInt(list.size)
        for (video in list) {
            video.writeToParcel(out, i)
        }
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(`in`: Parcel): Category {
            val more = `in`.readInt()
            // The non-null assertion throws if the Parcel holds a null string in this slot.
            val next = `in`.readString()!!
            val size = `in`.readInt()
            val list = ArrayList<Video>(size)
            repeat(size) {
                list.add(Video.CREATOR.createFromParcel(`in`))
            }
            return Category(more, next, list)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}
