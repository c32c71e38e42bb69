/*
 * Holds one page of danmu with a paging token and a total count. Gson maps the JSON keys
 * barrageCount and barrageList onto danmuCount and list. Parcelling writes the scalars, then the
 * list length, then each Danmu inline, and Creator reads them back in that same order.
 */
package com.welmerel.cartoon.data.http.my.post

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class DanmuList(
    val more: Int, //大于0则还有更多
    val next: String,

    @SerializedName("barrageCount")
    val danmuCount: Int,
    @SerializedName("barrageList")
    val list: List<Danmu>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DanmuList> =
            Creator()
    }

    /**
     * Zero or a negative more marks the last page.
     */
    fun hasMore() = more > 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(more)
        out.writeString(next)
        out.writeInt(danmuCount)
        out.writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<DanmuList> {
        override fun createFromParcel(parcel: Parcel): DanmuList {
            val more = parcel.readInt()
            val next = parcel.readString()!!
            val danmuCount = parcel.readInt()
            val size = parcel.readInt()
            return DanmuList(
                more,
                next,
                danmuCount,
                ArrayList<Danmu>(size).apply {
                    // Each Danmu is read straight from the shared parcel, so the read position
                    // moves past one record per pass. A size of 0 gives an empty list.
                    for (i in 0 until size) {
                        add(Danmu.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DanmuList?> = arrayOfNulls(size)
    }
}
