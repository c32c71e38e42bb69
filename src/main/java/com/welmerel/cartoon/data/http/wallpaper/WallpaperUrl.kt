/*
 * Holds a wallpaper's thumbnail and original image addresses, which Gson fills from JSON (the
 * thumbnail comes from the "url" key), and passes them through a Parcel as two strings.
 */
package com.welmerel.cartoon.data.http.wallpaper

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class WallpaperUrl(
    @field:SerializedName(value = "url")
    val thumbUrl: String,  //缩略图
    val originalUrl: String //原图
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbUrl)
        dest.writeString(originalUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<WallpaperUrl> = object : Creator<WallpaperUrl> {
            override fun createFromParcel(source: Parcel): WallpaperUrl {
                // Reads the two strings in the same order writeToParcel wrote them, thumbnail
                // first; a null string in the parcel makes the !! throw.
                return WallpaperUrl(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<WallpaperUrl?> = arrayOfNulls(size)
        }
    }
}
