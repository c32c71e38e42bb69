/*
 * Tracks the paging state for the replies of one comment. All fields except commentId are mutable,
 * so callers can update them between requests. The state is carried across Parcels in a fixed
 * field order.
 */
package com.welmerel.cartoon.data.http.videodetail.comment

import android.os.Parcel
import android.os.Parcelable

data class DouyinCommentReplyFooter(
    val commentId: Long,
    var more: Int,
    var next: String,
    var count: Int,
    var isLoading: Boolean = false
) : Parcelable {
    fun hasMore() = more > 0

    /**
     * Returns the footer to its first-page state. Setting more to 1 makes hasMore true, and the
     * cursor goes back to "0". count is left unchanged.
     */
    fun reset() {
        more = 1
        next = "0"
        isLoading = false
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(commentId)
        out.writeInt(more)
        out.writeString(next)
        out.writeInt(count)
        out.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DouyinCommentReplyFooter> {
        override fun createFromParcel(parcel: Parcel): DouyinCommentReplyFooter {
            return DouyinCommentReplyFooter(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DouyinCommentReplyFooter?> {
            return arrayOfNulls(size)
        }
    }
}
