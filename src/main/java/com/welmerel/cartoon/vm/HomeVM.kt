/*
 * Exposes home-screen server calls as LiveData. Each method passes a lambda that calls one
 * PortalApi method to the inherited request helper and returns the LiveData it yields, typed by
 * the expected response body, so callers observe results rather than call the API directly.
 */
package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.PortalApi
import com.valberex.http.base.BaseHttpViewModel
import com.welmerel.cartoon.data.http.home.banner.HomeBannerList
import com.welmerel.cartoon.data.http.home.category.Category
import com.welmerel.cartoon.data.http.home.page.HomeCategory
import com.welmerel.cartoon.data.http.search.SearchList
import net.sydalor.ApiResponse
import result.Empty

/**
 * 首页 数据
 */
class HomeVM : BaseHttpViewModel() {
    fun searchFeedback(content: String): LiveData<ApiResponse<Empty?>> {
        return request { PortalApi.submitContent(content) }
    }

    /**
     * searchKey, start and size reach searchVideos unchanged, with no checks here.
     */
    fun search(
        searchKey: String,
        start: String,
        size: Int
    ): LiveData<ApiResponse<SearchList?>> {
        return request { PortalApi.searchVideos(searchKey, start, size) }
    }


    fun homePage(): LiveData<ApiResponse<List<HomeCategory>?>> {
        return request { PortalApi.getHomeCategories() }
    }

    fun homeBanner(): LiveData<ApiResponse<HomeBannerList?>> {
        return request { PortalApi.getHomeBanners() }
    }

    /**
     * categoryId, start and size reach getCategoryVideos unchanged, with no checks here.
     */
    fun category(
        categoryId: Int,
        start: String,
        size: Int
    ): LiveData<ApiResponse<Category?>> {
        return request { PortalApi.getCategoryVideos(categoryId, start, size) }
    }


}
