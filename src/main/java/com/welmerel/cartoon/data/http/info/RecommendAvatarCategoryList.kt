/*
 * Holds a next string, a more count and a list of avatar categories for parcelling. Each category
 * is nested using its own parcel format. Reading must consume next, more, the list size and then
 * each category, in exactly the order writeToParcel emits them.
 */
package com.welmerel.cartoon.data.http.info

import android.os.Parcel
import android.os.Parcelable

data class RecommendAvatarCategoryList(
    private val next: String,
    private val more: Int,
    private val avatarList: List<RecommendAvatarCategory>
): Parcelable {
    fun getNext(): String {
        return next
    }

    fun getMore(): Int {
        return more
    }

    fun getAvatarList(): List<RecommendAvatarCategory> {
        return avatarList
    }

    /**
     * Only a positive more value gives true, so zero or a negative value gives false.
     */
    fun hasMore(): Boolean {
        return more > 0
    }

    // The list is stored as a count followed by each category's own parcel data
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        List(parcel.readInt()) { RecommendAvatarCategory.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(next)
        parcel.writeInt(more)
        // The size goes before the items so the reading constructor knows how many categories to
        // build; for example, a list of 3 writes 3 and then three category records.
        parcel.writeInt(avatarList.size)
        avatarList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendAvatarCategoryList> {
        override fun createFromParcel(parcel: Parcel): RecommendAvatarCategoryList {
            return RecommendAvatarCategoryList(parcel)
        }

        override fun newArray(size: Int): Array<RecommendAvatarCategoryList?> {
            return arrayOfNulls(size)
        }
    }
}
