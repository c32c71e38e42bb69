/*
 * Holds one page of comments with a paging token and a total count, filled by Gson and passed
 * through a Parcel. writeToParcel writes the scalars, then the list length, then each Comment
 * inline. Creator reads that same sequence back, so both sides must change together.
 */
package com.welmerel.cartoon.data.http.my.post

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CommentList(
    val more: Int, //大于0则还有更多
    val next: String,

    val commentCount: Int,
    @SerializedName("commentList")
    val list: List<Comment>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentList> = Creator()
    }

    /**
     * True only for a positive more; zero or a negative value means this is the last page.
     */
    fun hasMore() = more > 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(more)
        out.writeString(next)
        out.writeInt(commentCount)
        // The length prefix tells Creator how many Comment records follow; for example, 3 means
        // three inline Comments.
        out.writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<CommentList> {
        override fun createFromParcel(parcel: Parcel): CommentList {
            val more = parcel.readInt()
            val next = parcel.readString()!!
            val commentCount = parcel.readInt()
            val size = parcel.readInt()
            return CommentList(
                more,
                next,
                commentCount,
                ArrayList<Comment>(size).apply {
                    for (i in 0 until size) {
                        add(Comment.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CommentList?> = arrayOfNulls(size)
    }
}
