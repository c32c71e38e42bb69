/*
 * Models a paged list of system notifications that Gson parses from JSON. The JSON key "message"
 * fills list and "title" fills messageTitle. Each type can also be passed between Android
 * components as a Parcel. Every writeToParcel writes its fields in a fixed order, and the matching
 * CREATOR.createFromParcel reads them back in that same order, so both sides must be changed
 * together or every later field shifts. Nested Message and Link records are written inline into
 * the parent's parcel. The two Jump types are separate parcelable id payloads.
 */
package com.welmerel.cartoon.data.http.system

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SystemNotify(
    @SerializedName("message")
    val list: List<Message>,
    val more: Int,
    val next: String,
) : Parcelable {

    /**
     * True only for a positive count: more=3 gives true, while 0 or a negative value gives false.
     */
    fun hasMore(): Boolean {
        return more > 0
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix is what createFromParcel reads first to know how many Message records
        // follow. An empty list writes just 0, and reading it back yields an empty list.
        dest.writeInt(list.size)
        list.forEach {
            // Each message writes straight into the same parcel with no per-item length or null
            // marker, so Message.createFromParcel must consume exactly what this writes.
            it.writeToParcel(dest, flags)
        }

        // These come after all messages, so the reader only reaches them once every message has
        // been read.
        dest.writeInt(more)
        dest.writeString(next)
    }

    data class Message(
        val hyperlinkLocation: String,
        val link: Link,
        val messageContent: String,
        val messageTime: Long,
        @SerializedName("title")
        val messageTitle: String,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(hyperlinkLocation)
                // Link's int and string sit between hyperlinkLocation and messageContent, which is
                // where createFromParcel calls Link.CREATOR.
                link.writeToParcel(dest, flags)
                writeString(messageContent)
                writeLong(messageTime)
                writeString(messageTitle)
            }
        }

        companion object CREATOR : Parcelable.Creator<Message> {

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Message {
                // Each readString is asserted non-null, so a parcel that carries a null string in
                // any of these slots throws NullPointerException here.
                return Message(
                    source.readString()!!,
                    Link.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readLong(),
                    source.readString()!!,
                )
            }
        }

        data class Link(
            val linkType: Int,
            val linkValue: String,
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    writeInt(linkType)
                    writeString(linkValue)
                }
            }

            companion object CREATOR : Parcelable.Creator<Link> {

                /**
                 * Plain Int codes meant for linkType. createFromParcel does not check against
                 * them, so any int read from the parcel is accepted.
                 */
                const val LINK_TYPE_NULL = 0

                const val LINK_TYPE_H5 = 1

                const val LINK_TYPE_VIDEO = 2

                const val LINK_TYPE_VIDEO_COMMENT = 3

                const val LINK_TYPE_VIDEO_COMMENT_LIKE = 4

                const val LINK_TYPE_DYNAMIC_COMMENT = 5

                const val LINK_TYPE_DYNAMIC_LIKE = 6

                override fun createFromParcel(source: Parcel): Link {
                    // Reads the int then the string, mirroring writeToParcel.
                    return Link(
                        source.readInt(),
                        source.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Link?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SystemNotify> {

        override fun newArray(size: Int): Array<SystemNotify?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): SystemNotify {
            val count = source.readInt()
            // The ArrayList is pre-sized to count, then repeat reads that many messages in
            // sequence before more and next are read.
            return SystemNotify(
                ArrayList<Message>(count).apply {
                    repeat(count) {
                        add(Message.CREATOR.createFromParcel(source))
                    }
                },
                source.readInt(),
                source.readString()!!
            )
        }
    }

    data class JumpDynamicDetailInfo( // 跳转信息
        val postId: Long,
        val commentId: Long,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // Both fields are Long, so swapping the write or read order would not fail but
                // would silently exchange postId and commentId.
                writeLong(postId)
                writeLong(commentId)
            }
        }

        companion object CREATOR : Parcelable.Creator<JumpDynamicDetailInfo> {

            override fun newArray(size: Int): Array<JumpDynamicDetailInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): JumpDynamicDetailInfo {
                return JumpDynamicDetailInfo(
                    source.readLong(),
                    source.readLong(),
                )
            }
        }
    }


    data class JumpVideoCommentInfo( // 跳转信息
        val videoId: String,
        val commentId: Long,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // The string comes first and the long second; createFromParcel reads them in that
                // order and asserts the string is non-null.
                writeString(videoId)
                writeLong(commentId)
            }
        }

        companion object CREATOR : Parcelable.Creator<JumpVideoCommentInfo> {

            override fun newArray(size: Int): Array<JumpVideoCommentInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): JumpVideoCommentInfo {
                return JumpVideoCommentInfo(
                    source.readString()!!,
                    source.readLong(),
                )
            }
        }
    }
}
