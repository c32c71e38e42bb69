/*
 * Carries the post returned after a dynamic is published and moves it through Parcel field by
 * field. The embedded User is written inline by its own writeToParcel and read back through
 * User.CREATOR at the same position, so its bytes sit between postId and content.
 */
package com.welmerel.cartoon.data.http.dynamic

import android.os.Parcel
import android.os.Parcelable
import com.welmerel.cartoon.data.http.User

data class PublishDynamicResult(
    val pictureUrls: List<String>,
    val postId: Long,
    val user: User,
    val content: String,
    val isHot: Int,
    val commentCount: Int,
    val browsingCount: Int,
    val applaudCount: Int,
    val applaudStatus: Int  //点赞状态
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringList stores the list length before the items, and createStringArrayList uses
        // that length to rebuild the list.
        out.writeStringList(pictureUrls)
        out.writeLong(postId)
        user.writeToParcel(out, flags)
        out.writeString(content)
        out.writeInt(isHot)
        out.writeInt(commentCount)
        out.writeInt(browsingCount)
        out.writeInt(applaudCount)
        out.writeInt(applaudStatus)
    }

    companion object CREATOR : Parcelable.Creator<PublishDynamicResult> {
        /**
         * Reads must mirror writeToParcel exactly, because a changed order shifts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): PublishDynamicResult {
            return PublishDynamicResult(
                pictureUrls = parcel.createStringArrayList()!!,
                postId = parcel.readLong(),
                user = User.CREATOR.createFromParcel(parcel),
                content = parcel.readString()!!,
                isHot = parcel.readInt(),
                commentCount = parcel.readInt(),
                browsingCount = parcel.readInt(),
                applaudCount = parcel.readInt(),
                applaudStatus = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PublishDynamicResult?> {
            return arrayOfNulls(size)
        }
    }
}
