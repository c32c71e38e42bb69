/*
 * Carries a list of video types (tags) with the paging values more, next and next2, as parsed by
 * Gson, and sends it through an Android Parcel. @SerializedName maps the JSON keys tagList, tagId,
 * tagName and cover onto these fields. The outer writeToParcel writes the paging fields, then the
 * list size, then each VideoType in turn. The outer CREATOR reads them back in the same order and
 * calls VideoType.CREATOR once per counted element. Any field added to either class has to be
 * added to both its writer and its reader at the same position.
 */
package com.welmerel.cartoon.data.http.filter

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class VideoTypeList(
    private val more: Int,
    private val next: String,
    private val next2: String,
    @SerializedName("tagList")
    private val typeList: List<VideoType>
) : Parcelable {

    fun getMore() = more

    fun getNext() = next

    fun getNext2() = next2

    fun getTypeList() = typeList

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(more)
        dest.writeString(next)
        dest.writeString(next2)
        dest.writeInt(typeList.size)
        typeList.forEach { it.writeToParcel(dest, flags) }
    }

    data class VideoType(
        @SerializedName("tagId")
        private val typeId: Int,
        @SerializedName("tagName")
        private val typeName: String,
        @SerializedName("cover")
        private val typeCover: String,
    ) : Parcelable {

        fun getTypeCover() = typeCover

        fun getTypeId() = typeId

        fun getTypeName() = typeName

        override fun describeContents() = 0

        /**
         * Each type is written as one int and two strings in the order id, name, cover.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(typeId)
            dest.writeString(typeName)
            dest.writeString(typeCover)
        }

        companion object CREATOR : Parcelable.Creator<VideoType> {
            override fun createFromParcel(source: Parcel): VideoType {
                // Kotlin evaluates these arguments left to right, so the reads happen as int,
                // name, cover, matching writeToParcel. Swapping the two readString() lines would
                // silently swap name and cover, and either !! throws if a null string is read.
                return VideoType(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VideoType?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<VideoTypeList> {
        override fun createFromParcel(source: Parcel): VideoTypeList {
            val more = source.readInt()
            val next = source.readString()!!
            val next2 = source.readString()!!
            // With size 0 the repeat does nothing and the list is empty.
            val size = source.readInt()
            val typeList = buildList {
                repeat(size) {
                    add(VideoType.CREATOR.createFromParcel(source))
                }
            }
            return VideoTypeList(more, next, next2, typeList)
        }

        override fun newArray(size: Int): Array<VideoTypeList?> {
            return arrayOfNulls(size)
        }

    }
}
