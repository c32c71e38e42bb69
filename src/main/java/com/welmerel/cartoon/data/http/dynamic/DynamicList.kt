/*
 * Holds one page of posts read from JSON, with the list filled from the postList key, and moves it
 * through an Android Parcel. writeToParcel writes more, next, next2, the list size and then each
 * post, and CREATOR reads them back in exactly that order, so both sides must change together.
 */
package com.welmerel.cartoon.data.http.dynamic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DynamicList(val more: Int, val next: String, val next2: String, @field:SerializedName("postList") val list: List<Dynamic>) : Parcelable {
    /**
     * Any value above zero means another page exists: 1 gives true, while 0 or a negative value
     * gives false.
     */
    fun hasMore(): Boolean = more > 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(more)
        p.writeString(next)
        p.writeString(next2)
        // The count goes first so that createFromParcel knows how many posts to read back. An
        // empty list writes only 0.
        p.writeInt(list.size)
        list.forEach { it.writeToParcel(p, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicList> {
            override fun createFromParcel(p: Parcel): DynamicList {
                val more = p.readInt()
                val n = p.readString()!!
                val n2 = p.readString()!!
                val count = p.readInt()
                val list = ArrayList<Dynamic>(count)
                repeat(count) { list.add(Dynamic.CREATOR.createFromParcel(p)) }
                return DynamicList(more, n, n2, list)
            }

            override fun newArray(size: Int): Array<DynamicList?> = arrayOfNulls(size)
        }
    }
}
