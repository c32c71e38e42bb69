/*
 * Holds one page of posts parsed from JSON by Gson, where postCount and postList are mapped onto
 * dynamicCount and list. It also round-trips through a Parcel by writing its fields in a fixed
 * order and nesting each Dynamic's own parcel layout after the list size.
 */
package com.welmerel.cartoon.data.http.my.post

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class DynamicList(
    val more: Int,
    val next: String,
    @field:SerializedName("postCount")
    val dynamicCount: Int,
    @field:SerializedName("postList")
    val list: List<Dynamic>
) : Parcelable {

    /**
     * Only a positive more counts as another page; 0 or a negative value means none.
     */
    fun hasMore(): Boolean = more > 0

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(more)
        writeString(next)
        writeInt(dynamicCount)
        // The size prefix tells createFromParcel how many Dynamic records to read back.
        writeInt(list.size)
        list.forEach {
            it.writeToParcel(out, flags)
        }
        Unit
    }

    companion object CREATOR : Parcelable.Creator<DynamicList> {

        override fun createFromParcel(parcel: Parcel): DynamicList = parcel.run {
            DynamicList(
                readInt(),
                readString()!!,
                readInt(),
                mutableListOf<Dynamic>().apply {
                    repeat(readInt()) {
                        add(Dynamic.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DynamicList>(size)

    }
}
