package com.welmerel.cartoon.data.http.home.banner

import Kkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 首页轮播图实体类
 */
@Parcelize
data class HomeBanner(
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("bannerId")
    val id: Int, //编号
    val cover: String, //图片
    val jumpId: String, //跳转id
    val title: String, //标题
    val type: Int //类型
) : Parcelable {

    /**
     * Known type values; the loading placeholder in HomeBannerCompat uses -1, which matches none
     * of these.
     */
    companion object {
        const val TYPE_VIDEO = 0//详情页
        const val TYPE_AD = 1//广告
        const val TYPE_WEB = 2//网页
        const val TYPE_TOPIC = 3//专题
    }
}
