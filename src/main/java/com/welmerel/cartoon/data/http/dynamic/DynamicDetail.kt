/*
 * Pairs a post with its comment list and parcels the pair by delegating to each part's own writer
 * and creator. The comment list goes first and the post second, and both directions must keep that
 * order.
 */
package com.welmerel.cartoon.data.http.dynamic

import android.os.Parcel
import android.os.Parcelable
import com.welmerel.cartoon.data.http.dynamic.comment.DynamicCommentList

data class DynamicDetail(
    val commentInfo: DynamicCommentList,
    val postInfo: Dynamic
) : Parcelable {

    constructor(parcel: Parcel) : this(
        DynamicCommentList.CREATOR.createFromParcel(parcel),
        Dynamic.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        commentInfo.writeToParcel(parcel, flags)
        postInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static field that Parcelable looks up.
     */
    companion object CREATOR : Parcelable.Creator<DynamicDetail> {
        override fun createFromParcel(parcel: Parcel): DynamicDetail {
            return DynamicDetail(parcel)
        }

        override fun newArray(size: Int): Array<DynamicDetail?> {
            return arrayOfNulls(size)
        }
    }


}
