/*
 * Carries a list of quarters plus the paging values more, next and next2, as parsed by Gson, and
 * passes it through an Android Parcel. @SerializedName maps the JSON keys quarterNameList and name
 * onto quarterList and quarterName. The nested VideoQuarter is its own Parcelable. The outer
 * writer writes the count and then asks each quarter to write itself, and the outer CREATOR reads
 * the count and calls VideoQuarter.CREATOR that many times. Both sides must keep the same field
 * order.
 */
package com.welmerel.cartoon.data.http.filter

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class VideoQuarterList(
    private val more: Int,
    private val next: String,
    private val next2: String,
    @SerializedName("quarterNameList")
    private val quarterList: List<VideoQuarter>
) : Parcelable {

    fun getMore() = more

    fun getNext() = next

    fun getNext2() = next2

    fun getQuarterList() = quarterList

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(more)
        dest.writeString(next)
        dest.writeString(next2)
        // This count tells createFromParcel how many VideoQuarter records follow, and an empty
        // list writes 0.
        dest.writeInt(quarterList.size)
        quarterList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    data class VideoQuarter(
        private val quarterId: Int,
        @SerializedName("name")
        private val quarterName: String
    ) : Parcelable {
        fun getQuarterId() = quarterId

        fun getQuarterName() = quarterName

        override fun describeContents() = 0

        /**
         * Writes the int id first and the name second, in the order that createFromParcel below
         * reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(quarterId)
            dest.writeString(quarterName)
        }

        companion object CREATOR : Parcelable.Creator<VideoQuarter> {
            override fun createFromParcel(source: Parcel): VideoQuarter {
                val id = source.readInt()
                val name = source.readString()
                // The !! throws if a null string was read for the name.
                return VideoQuarter(id, name!!)
            }

            override fun newArray(size: Int): Array<VideoQuarter?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<VideoQuarterList> {
        override fun createFromParcel(source: Parcel): VideoQuarterList {
            val more = source.readInt()
            val next = source.readString()
            val next2 = source.readString()
            // The count is read after the three paging fields, mirroring writeToParcel, and with a
            // count of 0 buildList gives an empty list.
            val listSize = source.readInt()
            val quarterList = buildList {
                repeat(listSize) {
                    add(VideoQuarter.CREATOR.createFromParcel(source))
                }
            }
            return VideoQuarterList(more, next!!, next2!!, quarterList)
        }

        override fun newArray(size: Int): Array<VideoQuarterList?> {
            return arrayOfNulls(size)
        }
    }
}
