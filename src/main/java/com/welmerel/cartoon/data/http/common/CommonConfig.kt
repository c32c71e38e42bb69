/*
 * Holds an app configuration (notice, QR code string, APK download URL, ad switches, comment and
 * watch-limit values) and makes it Parcelable so it can be passed between Android components. Gson
 * fills it from JSON, with the ad_switch key mapped onto adSwitch. Parceling writes the fields in
 * a fixed order and the Parcel constructor reads them back in that same order. Notice and AdSwitch
 * are nested inline through their own writeToParcel and CREATOR, so adding, removing or reordering
 * any field means changing both sides together.
 */
package com.welmerel.cartoon.data.http.common

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * 通用配置
 *
 * @param notice 公告
 * @param qrcode 二维码
 * @param apkDownloadUrl apk下载地址
 * @param adSwitch 广告开关
 * @param commentSwitch 评论开关
 * @param watchVideoLimit 观看次数限制
 */
data class CommonConfig(
        val notice: Notice,
        val qrcode: String,
        val apkDownloadUrl: String,
        @SerializedName("ad_switch")
        val adSwitch: AdSwitch,
        val commentSwitch: Int,
        val watchVideoLimit: Int,
        val videoFeedbackLevel: Int,
) : Parcelable {

    /**
     * Reads exactly what writeToParcel wrote, in order: the Notice fields, two strings, AdSwitch's
     * 21 ints, then three ints. readString()!! throws a NullPointerException if the parcel holds
     * null at that slot.
     */
    constructor(parcel: Parcel) : this(
            Notice.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            AdSwitch.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
    )

    /**
     * Only the value 1 counts as open, so 0, 2 or any other value reads as closed.
     */
    val isCommentOpen: Boolean
        get() = commentSwitch == 1

    /**
     * This is an equality test, not a count check. For example, a value of 3 gives false.
     */
    val isWatchVideoLimitOpen: Boolean
        get() = watchVideoLimit == 1

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nested objects are written with no null marker or length prefix, so the reading side
        // must call Notice.CREATOR first and AdSwitch.CREATOR later, at the matching positions.
        notice.writeToParcel(out, flags)
        out.writeString(qrcode)
        out.writeString(apkDownloadUrl)
        adSwitch.writeToParcel(out, flags)
        out.writeInt(commentSwitch)
        out.writeInt(watchVideoLimit)
        out.writeInt(videoFeedbackLevel)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * @param title 标题
     * @param content 内容
     * @param version 版本
     */
    data class Notice(
            val title: String,
            val content: String,
            val version: Int,
    ) : Parcelable {

        /**
         * Reads title, content, then version, mirroring writeToParcel. A null title or content in
         * the parcel makes the !! throw.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
        ) {
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(content)
            out.writeInt(version)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives Notice the static CREATOR field that the Android
         * framework looks up. CommonConfig's Parcel constructor also calls it directly.
         */
        companion object CREATOR : Parcelable.Creator<Notice> {
            override fun createFromParcel(parcel: Parcel): Notice {
                return Notice(parcel)
            }

            /**
             * Returns an array filled with nulls, which the caller fills in afterward.
             */
            override fun newArray(size: Int): Array<Notice?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 各广告位的开关及展示频率
     */
    data class AdSwitch(
            val screenAd: Int,
            val splashAd: Int,
            val homeAd: Int,
            val informationStreamBanner: Int,
            val informationStreamBannerFrequency: Int,
            val insertScreenSearch: Int,
            val searchBannerAd: Int,
            val informationStreamSearchFrequency: Int,
            val informationStreamClassify: Int,
            val informationStreamClassifyFrequency: Int,
            val myPageRewardAd: Int,
            val bannerMyPage: Int,
            val informationStreamMyPage: Int,
            val downloadStimulate: Int,
            val downloadStimulateFrequency: Int,
            val insertScreenBackgroundBoot: Int,
            val insertScreenBackgroundBootFrequency: Int,
            val bannerAd: Int,
            val vipSwitch: Int,
            val vipAdLocation: Int,
            val adSdk: Int
    ) : Parcelable {

        /**
         * Makes 21 reads, one per constructor parameter in declaration order. Because every field
         * is an Int, a mismatch with writeToParcel's order would not fail; it would silently put
         * values into the wrong fields.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
        ) {
        }

        /**
         * The write order here must match the parameter order the Parcel constructor assumes.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(screenAd)
            out.writeInt(splashAd)
            out.writeInt(homeAd)
            out.writeInt(informationStreamBanner)
            out.writeInt(informationStreamBannerFrequency)
            out.writeInt(insertScreenSearch)
            out.writeInt(searchBannerAd)
            out.writeInt(informationStreamSearchFrequency)
            out.writeInt(informationStreamClassify)
            out.writeInt(informationStreamClassifyFrequency)
            out.writeInt(myPageRewardAd)
            out.writeInt(bannerMyPage)
            out.writeInt(informationStreamMyPage)
            out.writeInt(downloadStimulate)
            out.writeInt(downloadStimulateFrequency)
            out.writeInt(insertScreenBackgroundBoot)
            out.writeInt(insertScreenBackgroundBootFrequency)
            out.writeInt(bannerAd)
            out.writeInt(vipSwitch)
            out.writeInt(vipAdLocation)
            out.writeInt(adSdk)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This CREATOR is used when AdSwitch is read on its own and by CommonConfig's Parcel
         * constructor.
         */
        companion object CREATOR : Parcelable.Creator<AdSwitch> {
            override fun createFromParcel(parcel: Parcel): AdSwitch {
                return AdSwitch(parcel)
            }

            override fun newArray(size: Int): Array<AdSwitch?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The Android framework uses this entry point to rebuild a CommonConfig from a Parcel, for
     * example one stored in a Bundle. It delegates to the Parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<CommonConfig> {
        override fun createFromParcel(parcel: Parcel): CommonConfig {
            return CommonConfig(parcel)
        }

        override fun newArray(size: Int): Array<CommonConfig?> {
            return arrayOfNulls(size)
        }
    }
}
