/*
 * Describes one item of a two-column waterfall list, which Gson fills from JSON with the nested
 * WallpaperUrl taken from the "urlPreview" key. Its size for display is derived: every item uses
 * the shared column width computed at file level, and its height is scaled from the stored width
 * to height ratio and cached on first read. The Parcelable code writes and reads the nine
 * constructor fields in one fixed order.
 */
package com.welmerel.cartoon.data.http.wallpaper

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.util2.ScreenUtils.dp2px
import app.util2.ScreenUtils.getScreenWidth

//屏幕宽度减去两边及中间内容的左右间距，除以2得到每个内容的宽度
private val imageWidth = getScreenWidth() / 2 - dp2px(18)

data class WaterfallWallpaper(
    val name: String,
    @field:SerializedName("urlPreview")
    val url: WallpaperUrl,
    val categoryId: Int,
    val type: Int,//0表示在线 1表示在本地，收藏
    val width: Int,
    val height: Int,
    val wallpaperId: Int,//壁纸基础ID
    var applaudStatus: Int,//点赞状态 0表示未点赞 1表示已点赞
    var applaudCount: Int//点赞数量
) : Parcelable {

    fun isCollection(): Boolean = type == 1

    fun isLike(): Boolean = applaudStatus == 1

    // Zero means not yet computed. Because this field is declared in the body, it is left out of
    // equals, hashCode, copy and the parcel, so copies and unparcelled objects compute it again.
    private var cachedFixHeight = 0

    /**
     * 固定宽度，使用宽高比例计算出高度，不使用原始宽高
     */
    val fixWidth get() = imageWidth

    val fixHeight: Int
        get() {
            // Example: width 1080 and height 1920 give a ratio of 0.5625, so an imageWidth of 500
            // yields 888 after truncation. A height of 0 makes the result 0, so the value is
            // computed again on every read.
            if (cachedFixHeight == 0) {
                val ratio = width.toFloat() / height.toFloat()
                cachedFixHeight = (imageWidth / ratio).toInt()
            }
            return cachedFixHeight
        }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The nested url is written inline, so createFromParcel must read it with
        // WallpaperUrl.CREATOR at this same position.
        url.writeToParcel(dest, flags)
        dest.writeInt(categoryId)
        dest.writeInt(type)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(wallpaperId)
        dest.writeInt(applaudStatus)
        dest.writeInt(applaudCount)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<WaterfallWallpaper> = object : Creator<WaterfallWallpaper> {
            override fun createFromParcel(source: Parcel): WaterfallWallpaper {
                // The arguments follow the write order above, so the like state and count set
                // through the var fields survive parcelling.
                return WaterfallWallpaper(
                    source.readString()!!,
                    WallpaperUrl.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<WaterfallWallpaper?> = arrayOfNulls(size)
        }
    }
}
