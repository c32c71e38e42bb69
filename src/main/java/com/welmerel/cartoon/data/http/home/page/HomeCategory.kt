/*
 * HomeCategory groups a titled list of Video items from the home page JSON, and Gson maps the
 * title, partitionId and content keys onto its fields. It writes the name, id, list size, each
 * Video and then dataType into a Parcel. Its Creator must read them in that same sequence, because
 * dataType sits after the variable-length list.
 */
package com.welmerel.cartoon.data.http.home.page

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class HomeCategory(
    @field:SerializedName("title") val categoryName: String,
    @field:SerializedName("partitionId") val categoryId: Int,
    @field:SerializedName("content") val list: List<Video>,
    val dataType: Int
) : Parcelable {

    companion object {
        fun buildWatchAdToBecomeVipData() =
            HomeCategory("", -1, emptyList(), 1)

        @JvmField
        val CREATOR: Parcelable.Creator<HomeCategory> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(categoryName)
        out.writeInt(categoryId)
        out.writeInt(list.size)
        for (video in list) {
            video.writeToParcel(out, i)
        }
        out.writeInt(dataType)
    }

    class Creator : Parcelable.Creator<HomeCategory> {
        override fun createFromParcel(`in`: Parcel): HomeCategory {
            val categoryName = `in`.readString()!!
            val categoryId = `in`.readInt()
            val size = `in`.readInt()
            val list = ArrayList<Video>(size)
            repeat(size) {
                list.add(Video.CREATOR.createFromParcel(`in`))
            }
            // dataType can only be read after all size Video records are read; for a size of 2,
            // two full Video reads come first.
            val dataType = `in`.readInt()
            return HomeCategory(categoryName, categoryId, list, dataType)
        }

        override fun newArray(size: Int): Array<HomeCategory?> {
            return arrayOfNulls(size)
        }
    }
}
