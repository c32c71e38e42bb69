/*
 * Adapts banner data for display by adding a mutable ad slot and a closed flag that HomeBanner
 * lacks. The factory methods either build these items from parsed HomeBanner objects or return a
 * single placeholder item.
 */
package com.welmerel.cartoon.data.http.home.banner

data class HomeBannerCompat(
    val id: Int, //编号
    val cover: String, //图片
    val jumpId: String, //跳转id
    val title: String, //标题
    val type: Int,
    var ad: Any? = null,//广告
    var adWasClose: Boolean = false//广告是否关闭
) {
    companion object {
        /**
         * Copies the five shared fields of each banner and keeps the input order. Every result
         * starts with ad null and adWasClose false, and an empty input gives an empty list.
         */
        fun createHomeBannerCompatList(homeBannerList: List<HomeBanner>): List<HomeBannerCompat> {
            return mutableListOf<HomeBannerCompat>().apply {
                homeBannerList.forEach {
                    add(
                        HomeBannerCompat(
                            id = it.id,
                            cover = it.cover,
                            jumpId = it.jumpId,
                            title = it.title,
                            type = it.type
                        )
                    )
                }
            }
        }

        /**
         * Returns exactly one item with id and type set to -1 and empty strings. Because type is
         * -1, it matches none of the HomeBanner TYPE constants.
         */
        fun createHolderCompatListForLoading(): List<HomeBannerCompat> {
            return listOf(
                HomeBannerCompat(
                    id = -1,
                    cover = "", //图片
                    jumpId = "", //跳转id
                    title = "", //标题
                    type = -1
                )
            )
        }
    }
}
