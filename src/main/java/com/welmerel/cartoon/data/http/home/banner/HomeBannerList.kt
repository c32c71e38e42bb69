/*
 * Carries the whole banner list through a Parcel by writing it as a typed list and rebuilding each
 * element with HomeBanner.CREATOR.
 */
package com.welmerel.cartoon.data.http.home.banner

import android.os.Parcel
import android.os.Parcelable

/**
 * 轮播图列表
 */
data class HomeBannerList(
    val bannerList: List<HomeBanner>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeTypedList(bannerList)
    }

    companion object CREATOR : Parcelable.Creator<HomeBannerList> {
        /**
         * createTypedArrayList reads back the count and the banners written by writeTypedList. The
         * !! throws if that call returns null.
         */
        override fun createFromParcel(parcel: Parcel) =
            HomeBannerList(parcel.createTypedArrayList(HomeBanner.CREATOR)!!)

        override fun newArray(size: Int): Array<HomeBannerList?> = arrayOfNulls(size)
    }
}
