package com.welmerel.cartoon.data.http.home.banner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 轮播图列表
 */
@Parcelize
data class HomeBannerList(
    val bannerList: List<HomeBanner>
) : Parcelable
