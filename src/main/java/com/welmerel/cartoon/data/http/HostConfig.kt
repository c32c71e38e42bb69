/*
 * Parcelled by hand: writeToParcel and createFromParcel must keep the same order of host, title,
 * content and downloadApkUrl.
 */
package com.welmerel.cartoon.data.http

import android.os.Parcel
import android.os.Parcelable

/**
 * 远程 HOST 配置：接口域名，以及域名不可用时提示页的标题、内容和安装包地址
 */
data class HostConfig(
    val host: String,
    val title: String,
    val content: String,
    val downloadApkUrl: String?
) : Parcelable {
    /**
     * Returns host unchanged; no scheme or path is added.
     */
    fun baseUrl() = host

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(host)
        out.writeString(title)
        out.writeString(content)
        out.writeString(downloadApkUrl)
    }

    companion object CREATOR : Parcelable.Creator<HostConfig> {
        override fun createFromParcel(parcel: Parcel) =
            HostConfig(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<HostConfig?> = arrayOfNulls(size)
    }
}
