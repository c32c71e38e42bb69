package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.WallpaperApi
import com.valberex.http.base.BaseHttpViewModel
import com.welmerel.cartoon.data.http.wallpaper.WallpaperCollectionList
import com.welmerel.cartoon.data.http.wallpaper.WallpaperList
import com.welmerel.cartoon.data.http.wallpaper.WaterfallWallpaperList
import net.sydalor.ApiResponse

/**
 * Every method here only forwards its arguments to WallpaperApi, inside the request block it
 * inherits from BaseHttpViewModel.
 */
class WallpaperVM : BaseHttpViewModel() {
    /**
     * æœç´¢å£çº¸
     * @param start å¼€å§‹ä½ç½®
     * @param size  åˆ†é¡µå¤§å°
     * @param keyWord search keyword
     */
    fun searchWallpaper(start: String, size: Int, keyWord: String): LiveData<ApiResponse<WallpaperList?>> {
        // The API call sits in a lambda, so it runs when request invokes it, not when this method
        // runs. start is a String and is passed through unchanged.
        return request {WallpaperApi.searchWallpapers(start, size, keyWord)}
    }

    /**
     * å£çº¸ç¤¾ç€‘å¸ƒæµä¿¡æ¯
     * @param start å¼€å§‹ä½ç½®
     * @param size  åˆ†é¡µå¤§å°
     */
    fun getWaterfallWallpaperList(start: String, size: Int): LiveData<ApiResponse<WaterfallWallpaperList?>> {
        return request {WallpaperApi.getWaterfallWallpapers(start, size)}
    }

    /**
     * è·å–å£çº¸é›†
     * @param start å¼€å§‹ä½ç½®
     * @param size  åˆ†é¡µå¤§å°
     * @param categoryId åˆ†ç±»id
     */
    fun getWallpaperCollectionList(start: String, size: Int, categoryId: Int): LiveData<ApiResponse<WallpaperCollectionList?>> {
        return request {WallpaperApi.getWallpaperCollections(start, size, categoryId)}
    }

    /**
     * ç‚¹èµå£çº¸æ¥å£
     *  @param wallpaperId å£çº¸çš„id
     *  @param isLike true è¡¨ç¤ºç‚¹èµğŸ‘
     */
    fun wallpaperApplaud(wallpaperId: Int, isLike: Boolean) :LiveData<ApiResponse<Int?>> {
        // The same method serves both values of isLike.
        return request {WallpaperApi.applaudWallpaper(wallpaperId, isLike)}
    }
}
