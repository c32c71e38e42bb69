/*
 * Holds one carousel banner that Gson fills from JSON, with the JSON key bannerId read into id,
 * and lets it pass through a Parcel. writeToParcel and createFromParcel must handle the five
 * fields in the same order.
 */
package com.welmerel.cartoon.data.http.home.banner

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * 首页轮播图实体类
 */
data class HomeBanner(
    @SerializedName("bannerId")
    val id: Int, //编号
    val cover: String, //图片
    val jumpId: String, //跳转id
    val title: String, //标题
    val type: Int //类型
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The fields are written in declaration order: int, three strings, int. If this order and the
     * reads in createFromParcel stop matching, every later field is read wrongly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(cover)
        out.writeString(jumpId)
        out.writeString(title)
        out.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<HomeBanner> {
        /**
         * Each !! throws NullPointerException if the parcel holds a null string in that slot.
         */
        override fun createFromParcel(parcel: Parcel) = HomeBanner(
            parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt()
        )

        override fun newArray(size: Int): Array<HomeBanner?> = arrayOfNulls(size)

        /**
         * These are the known values for type, from 0 to 3.
         */
        const val TYPE_VIDEO = 0//详情页
        const val TYPE_AD = 1//广告
        const val TYPE_WEB = 2//网页
        const val TYPE_TOPIC = 3//专题
    }
}
