/*
 * Defines a view-history record that Room stores as a row and that can also be passed through a
 * Parcel. The Parcel support has two halves: writeToParcel writes the fields, and CREATOR reads
 * them back in the same fixed order.
 */
package com.welmerel.cartoon.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class ViewHistory(
    @PrimaryKey
    var uid: String = "",
    /**
     * 封面地址
     */
    var cover: String = "",

    /**
     * 标题
     */
    var title: String = "",


    /**
     * 内容
     */
    var content: String = "",

    /**
     * 观看时间
     */
    var timestamp: Long = 0L,

    /**
     * 额外内容
     */
    var extra: String = "",

    /**
     * 副标题
     */
    var subTitle: String = "",

    /**
     * 当前观看集数
     */
    var progress: Long = 0L,

    /**
     * 总集数
     */
    var total: Long = 0L,

    /**
     * 分集状态
     */
    var anthology: Int = 0,

    @Ignore
    var selected: Boolean = false
) : Parcelable {


    companion object {
        const val TYPE_VIDEO = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ViewHistory> =
            object : Parcelable.Creator<ViewHistory> {
                // Fields are read in exactly the order writeToParcel writes them. Reordering
                // either side would shift values into the wrong fields. Each !! relies on the
                // string fields being non-null when written.
                override fun createFromParcel(parcel: Parcel): ViewHistory {
                    return ViewHistory(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )

                }

                override fun newArray(size: Int): Array<ViewHistory?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(cover)
        out.writeString(title)
        out.writeString(content)
        out.writeLong(timestamp)
        out.writeString(extra)
        out.writeString(subTitle)
        out.writeLong(progress)
        out.writeLong(total)
        out.writeInt(anthology)
        // selected is written as 1 or 0, and createFromParcel turns it back into a Boolean with
        // readInt() != 0.
        out.writeInt(if (selected) 1 else 0)
    }
}
