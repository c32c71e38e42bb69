package app.http.api

import request.Params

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

import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import x1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * Every call takes the sign string first and sends it under the name "sign". Each path ends in its
 * own version, such as android/1.5, and these differ between calls, so each must match its own
 * endpoint.
 */
interface UserService {

    /**
     * Takes only the sign and no Params, as getUserCount and getUserLevelInfo do.
     */
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("/user_info/select/android/1.5")
    suspend fun getUserInfo(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
    ): ResponseResult<User>

    /**
     * Success carries no data, since the result type is Empty.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/user_info/update/android/1.0")
    suspend fun updateUserInfo(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params,
    ): ResponseResult<Empty>

    /**
     * The only call here that sends its values as two named fields, "videoId" and "type", instead
     * of a Params object. The type field is an Int.
     */
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("/collection/operate/android/1.0")
    suspend fun operateCollection(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwww_2("videoId") videoId: String,
        @Wwwwwwwwwwwwwww_2("type") type: Int,
    ): ResponseResult<Empty>

    @Wwwwwwwwwwwwwwwwwwww_2("/collection/list/android/1.0")
    suspend fun getCollectionList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params,
    ): ResponseResult<CollectionList>

    @Wwwwwwwwwwwwwwwwwwww_2("/user/space/login_info/android/1.6")
    suspend fun getLoginLogList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params,
    ): ResponseResult<LoginLogList>

    @Wwwwwwwwwwwwwwwwwwww_2("/user/space/comment_info/android/1.6")
    suspend fun getCommentList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params,
    ): ResponseResult<CommentList>

    @Wwwwwwwwwwwwwwwwwwww_2("/user/space/barrage_info/android/1.6")
    suspend fun getDanmuList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params,
    ): ResponseResult<DanmuList>

    @Wwwwwwwwwwwwwwwwwwww_2("/user/space/post_info/android/1.6")
    suspend fun getDynamicList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params,
    ): ResponseResult<DynamicList>

    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("/user/space/info/android/1.5")
    suspend fun getUserCount(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
    ): ResponseResult<Count>

    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("/level/dict/info/android/1.2")
    suspend fun getUserLevelInfo(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
    ): ResponseResult<UserLevel>

    @Wwwwwwwwwwwwwwwwwwww_2("/user/advice/send/android/1.5")
    suspend fun sendAdvice(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<Empty>

    /**
     * changeEmail and updateEmailPassword share version 1.7 with sendCode, login and register.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/email/change/android/1.7")
    suspend fun changeEmail(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<Empty>

    @Wwwwwwwwwwwwwwwwwwww_2("/email/password/update/android/1.7")
    suspend fun updateEmailPassword(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<Empty>

    @Wwwwwwwwwwwwwwwwwwww_2("/send/code/android/1.7")
    suspend fun sendCode(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<Empty>

    /**
     * login, loginByToken and register all return ResponseResult<LoginUser>, so callers can handle
     * the three results the same way.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/login/android/1.7")
    suspend fun login(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<LoginUser>

    @Wwwwwwwwwwwwwwwwwwww_2("/login/token/android/1.0")
    suspend fun loginByToken(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<LoginUser>

    @Wwwwwwwwwwwwwwwwwwww_2("/register/android/1.7")
    suspend fun register(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<LoginUser>

    /**
     * This path is at version 2.0, while operateCollection and getCollectionList use 1.0.
     */
    @Wwwwwwwwwwwwwwwwwwww_2("/collection/cancel/list/android/2.0")
    suspend fun cancelCollection(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<Empty>

    @Wwwwwwwwwwwwwwwwwwww_2("/avatar/list/android/1.8")
    suspend fun getAvatarCategoryList(
        @Wwwwwwwwwwwwwwwwwwwwwwwwww_2("sign") sign: String,
        @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 params: Params
    ): ResponseResult<RecommendAvatarCategoryList>

}
