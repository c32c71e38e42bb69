/*
 * Bundles a tag list and a recommend list and parcels them as two count-prefixed runs, with the
 * tags first. Each item is written by its own writeToParcel and read back by the matching CREATOR.
 * A reader that takes more or fewer values than its writer put in causes the recommend count to be
 * read from the wrong place.
 */
package com.welmerel.cartoon.data.http.dynamic

import android.os.Parcel
import android.os.Parcelable

data class DynamicTagInfo(val tagList: List<DynamicPartition>, val recommendList: List<DynamicRecommend>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(tagList.size)
        tagList.forEach { it.writeToParcel(p, flags) }
        p.writeInt(recommendList.size)
        recommendList.forEach { it.writeToParcel(p, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicTagInfo> {
            override fun createFromParcel(p: Parcel): DynamicTagInfo {
                val tagSize = p.readInt()
                val tagList = ArrayList<DynamicPartition>(tagSize)
                repeat(tagSize) { tagList.add(DynamicPartition.CREATOR.createFromParcel(p)) }
                // This count is read only after every tag has been read, because it follows them
                // in the Parcel. For example, two tags and no recommends are parcelled as 2, tag,
                // tag, 0.
                val recommendSize = p.readInt()
                val recommendList = ArrayList<DynamicRecommend>(recommendSize)
                repeat(recommendSize) { recommendList.add(DynamicRecommend.CREATOR.createFromParcel(p)) }
                return DynamicTagInfo(tagList, recommendList)
            }

            override fun newArray(size: Int): Array<DynamicTagInfo?> = arrayOfNulls(size)
        }
    }
}
