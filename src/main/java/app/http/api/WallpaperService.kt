package app.http.api

import app.http.param.RequestParams
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.wallpaper.WallpaperCollectionList
import com.welmerel.cartoon.data.http.wallpaper.WallpaperList
import com.welmerel.cartoon.data.http.wallpaper.WaterfallWallpaperList
import x1.Wwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * Every method takes the sign string under the name "sign" plus a RequestParams object. Path
 * versions are fixed per endpoint and differ: 1.3 here, except applaud at 1.4.
 */
interface WallpaperService {

    @Wwwwwwwwwwwwwwwwwwww_2("/wallpaper/hot/list/android/1.3")
    suspend fun hotList(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String, @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams): ResponseResult<WallpaperCollectionList>

    /**
     * Unlike the list results, the data here is a nullable Int.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/applaud/wallpaper/android/1.4")
    suspend fun applaud(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String, @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams): ResponseResult<Int?>

    @Wwwwwwwwwwwwwwwwwwww_2("/wallpaper/search/android/1.3")
    suspend fun search(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String, @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams): ResponseResult<WallpaperList>

    @Wwwwwwwwwwwwwwwwwwww_2("/wallpaper/list/android/1.3")
    suspend fun list(@Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String, @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: RequestParams): ResponseResult<WaterfallWallpaperList>

}
