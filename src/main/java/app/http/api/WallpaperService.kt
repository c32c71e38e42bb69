package app.http.api

import okhttp3.RequestBody
import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.wallpaper.WallpaperCollectionList
import com.welmerel.cartoon.data.http.wallpaper.WallpaperList
import com.welmerel.cartoon.data.http.wallpaper.WaterfallWallpaperList
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Body

/**
 * Every method takes the sign string under the name "sign" plus a RequestBody object. Path
 * versions are fixed per endpoint and differ: 1.3 here, except applaud at 1.4.
 */
interface WallpaperService {

    @POST("/wallpaper/hot/list/android/1.3")
    suspend fun hotList(@Header("sign") sign: String, @Body params: RequestBody): ResponseResult<WallpaperCollectionList>

    /**
     * Unlike the list results, the data here is a nullable Int.
     */
    @POST("/applaud/wallpaper/android/1.4")
    suspend fun applaud(@Header("sign") sign: String, @Body params: RequestBody): ResponseResult<Int?>

    @POST("/wallpaper/search/android/1.3")
    suspend fun search(@Header("sign") sign: String, @Body params: RequestBody): ResponseResult<WallpaperList>

    @POST("/wallpaper/list/android/1.3")
    suspend fun list(@Header("sign") sign: String, @Body params: RequestBody): ResponseResult<WaterfallWallpaperList>

}
