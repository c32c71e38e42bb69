/*
 * Retrofit interface for account work: profile, collections, user space histories, level info,
 * feedback, email and code requests, sign-in, and avatar lists. Every call sends the "sign" header
 * as a string. Most are POSTs with a RequestBody the caller builds. The GETs send nothing more,
 * except operateCollection with its query fields. Each suspend call returns a ResponseResult, with
 * Empty where the reply holds no data.
 */
package app.http.api

import okhttp3.RequestBody

import result.Empty

import com.valberex.http.response.ResponseResult
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.User
import com.welmerel.cartoon.data.http.collection.CollectionList
import com.welmerel.cartoon.data.http.info.RecommendAvatarCategoryList
import com.welmerel.cartoon.data.http.level.UserLevel
import com.welmerel.cartoon.data.http.my.Count
import com.welmerel.cartoon.data.http.my.online.LoginLogList
import com.welmerel.cartoon.data.http.my.post.CommentList
import com.welmerel.cartoon.data.http.my.post.DanmuList
import com.welmerel.cartoon.data.http.my.post.DynamicList

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.GET

/**
 * Paths here begin with a slash, so Retrofit resolves them from the host root rather than from the
 * base URL's path.
 */
interface UserService {

    /**
     * Takes only the sign and no RequestBody, as getUserCount and getUserLevelInfo do.
     */
    @GET("/user_info/select/android/1.5")
    suspend fun getUserInfo(
        @Header("sign") sign: String,
    ): ResponseResult<User>

    /**
     * The reply holds only Empty, so updated profile values must be read back with getUserInfo.
     */
    @POST("/user_info/update/android/1.0")
    suspend fun updateUserInfo(
        @Header("sign") sign: String,
        @Body params: RequestBody,
    ): ResponseResult<Empty>

    /**
     * The only call here that sends its values as two named fields, "videoId" and "type", instead
     * of a RequestBody object. The type field is an Int.
     */
    @GET("/collection/operate/android/1.0")
    suspend fun operateCollection(
        @Header("sign") sign: String,
        @Query("videoId") videoId: String,
        @Query("type") type: Int,
    ): ResponseResult<Empty>

    /**
     * What the list covers is set by the RequestBody the caller builds.
     */
    @POST("/collection/list/android/1.0")
    suspend fun getCollectionList(
        @Header("sign") sign: String,
        @Body params: RequestBody,
    ): ResponseResult<CollectionList>

    /**
     * The four user space history calls from here share one pattern: a signed POST whose body
     * selects the data, with each call returning its own list type.
     */
    @POST("/user/space/login_info/android/1.6")
    suspend fun getLoginLogList(
        @Header("sign") sign: String,
        @Body params: RequestBody,
    ): ResponseResult<LoginLogList>

    @POST("/user/space/comment_info/android/1.6")
    suspend fun getCommentList(
        @Header("sign") sign: String,
        @Body params: RequestBody,
    ): ResponseResult<CommentList>

    @POST("/user/space/barrage_info/android/1.6")
    suspend fun getDanmuList(
        @Header("sign") sign: String,
        @Body params: RequestBody,
    ): ResponseResult<DanmuList>

    @POST("/user/space/post_info/android/1.6")
    suspend fun getDynamicList(
        @Header("sign") sign: String,
        @Body params: RequestBody,
    ): ResponseResult<DynamicList>

    @GET("/user/space/info/android/1.5")
    suspend fun getUserCount(
        @Header("sign") sign: String,
    ): ResponseResult<Count>

    @GET("/level/dict/info/android/1.2")
    suspend fun getUserLevelInfo(
        @Header("sign") sign: String,
    ): ResponseResult<UserLevel>

    /**
     * This begins a run of POSTs whose ResponseResult carries Empty, so their outcome can be
     * judged only from the wrapper.
     */
    @POST("/user/advice/send/android/1.5")
    suspend fun sendAdvice(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Empty>

    @POST("/email/change/android/1.7")
    suspend fun changeEmail(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Empty>

    @POST("/email/password/update/android/1.7")
    suspend fun updateEmailPassword(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Empty>

    @POST("/send/code/android/1.7")
    suspend fun sendCode(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Empty>

    /**
     * login, loginByToken and register all return LoginUser, so callers can handle the three
     * replies with one code path.
     */
    @POST("/login/android/1.7")
    suspend fun login(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<LoginUser>

    @POST("/login/token/android/1.0")
    suspend fun loginByToken(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<LoginUser>

    @POST("/register/android/1.7")
    suspend fun register(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<LoginUser>

    /**
     * Unlike operateCollection, which sends a single videoId as a query field, this call posts a
     * RequestBody and returns Empty.
     */
    @POST("/collection/cancel/list/android/2.0")
    suspend fun cancelCollection(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<Empty>

    /**
     * Returns the avatar categories as one RecommendAvatarCategoryList, and any selection is
     * carried in the RequestBody.
     */
    @POST("/avatar/list/android/1.8")
    suspend fun getAvatarCategoryList(
        @Header("sign") sign: String,
        @Body params: RequestBody
    ): ResponseResult<RecommendAvatarCategoryList>

}
