/*
 * Wraps the user endpoints of UserService in suspend functions. Each function builds a fresh
 * parameter map and puts a timestamp into it last. It then passes that map to ParamUtil.sign, and
 * in most cases to ParamUtil.buildBody, before calling the matching service method. The service
 * instance comes from getService(), inherited from LazyApiService, and every call returns the
 * service's ResponseResult unchanged. Maps are never shared between calls, and the paged lists all
 * take a next cursor plus a size.
 */
package app.api

import result.Empty
import app.http.api.UserService
import app.http2.ParamUtil
import app.lazy.LazyApiService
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
import params.toParams

object UserApi : LazyApiService<UserService>(UserService::class.java) {
    suspend fun getLoginLogs(next: String?, size: Int): ResponseResult<LoginLogList> {
        // Capacity 3 matches the three entries: with HashMap's default load factor of 0.75, the
        // table rounds up to 4 buckets with a resize threshold of 3, so no rehash occurs.
        val params = HashMap<String, Any?>(3)
        // next is stored even when null, so the key is present with a null value, unlike
        // updateUserInfo, which leaves null fields out entirely.
        params["next"] = next
        params["size"] = size.toParams()
        // The timestamp is added after the other fields so that sign, called next, sees every
        // entry that buildBody sends.
        params["timestamp"] = ParamUtil.timestamp()
        // sign is evaluated before buildBody, and both read the same map, which is not modified
        // after this point.
        return getService().getLoginLogList(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun getUserLevel(): ResponseResult<UserLevel> {
        val params = HashMap<String, Any?>(1)
        params["timestamp"] = ParamUtil.timestamp()
        // Only the signature is passed; this call sends no body built from params.
        return getService().getUserLevelInfo(ParamUtil.sign(params))
    }

    /**
     * Follows the same cursor-and-size pattern as getLoginLogs; only the service method and result
     * type differ.
     */
    suspend fun getDynamics(next: String?, size: Int): ResponseResult<DynamicList> {
        val params = HashMap<String, Any?>(3)
        params["next"] = next
        params["size"] = size.toParams()
        params["timestamp"] = ParamUtil.timestamp()
        return getService().getDynamicList(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun getDanmus(next: String?, size: Int): ResponseResult<DanmuList> {
        val params = HashMap<String, Any?>(3)
        params["next"] = next
        params["size"] = size.toParams()
        params["timestamp"] = ParamUtil.timestamp()
        return getService().getDanmuList(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun getComments(next: String?, size: Int): ResponseResult<CommentList> {
        val params = HashMap<String, Any?>(3)
        params["next"] = next
        params["size"] = size.toParams()
        params["timestamp"] = ParamUtil.timestamp()
        return getService().getCommentList(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun updateUserInfo(
        nickName: String?,
        avatar: String?,
        email: String?
    ): ResponseResult<Empty> {
        // There is no capacity hint because anywhere from one to four entries can end up in the
        // map.
        val params = HashMap<String, Any?>()
        // Each null argument is omitted, so it is neither signed nor sent; calling with all three
        // null sends only the timestamp.
        if (nickName != null) {
            params["nickName"] = nickName
        }
        if (avatar != null) {
            params["avatar"] = avatar
        }
        if (email != null) {
            params["email"] = email
        }
        params["timestamp"] = ParamUtil.timestamp()
        return getService().updateUserInfo(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun register(
        email: String,
        password: String,
        confirmPassword: String
    ): ResponseResult<LoginUser> {
        // Four entries: the three credentials plus the timestamp, all signed together.
        val params = HashMap<String, Any?>(4)
        params["email"] = email
        params["password"] = password
        params["confirmPassword"] = confirmPassword
        params["timestamp"] = ParamUtil.timestamp()
        return getService().register(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun resetPassword(
        email: String,
        code: String,
        password: String,
        confirmPassword: String
    ): ResponseResult<Empty> {
        val params = HashMap<String, Any?>(5)
        params["email"] = email
        params["code"] = code
        params["password"] = password
        params["confirmPassword"] = confirmPassword
        params["timestamp"] = ParamUtil.timestamp()
        // Password reset goes through updateEmailPassword, with the verification code signed
        // alongside both password fields.
        return getService().updateEmailPassword(
            ParamUtil.sign(params),
            ParamUtil.buildBody(params)
        )
    }

    suspend fun login(email: String, password: String): ResponseResult<LoginUser> {
        val params = HashMap<String, Any?>(3)
        params["email"] = email
        params["password"] = password
        params["timestamp"] = ParamUtil.timestamp()
        return getService().login(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun getUser(): ResponseResult<User> {
        val params = HashMap<String, Any?>(1)
        params["timestamp"] = ParamUtil.timestamp()
        // Like getUserLevel, this passes only the signature and no body.
        return getService().getUserInfo(ParamUtil.sign(params))
    }

    suspend fun getCollections(next: String?, size: Int): ResponseResult<CollectionList> {
        val params = HashMap<String, Any?>(3)
        params["next"] = next
        params["size"] = size.toParams()
        params["timestamp"] = ParamUtil.timestamp()
        return getService().getCollectionList(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun getCount(): ResponseResult<Count> {
        val params = HashMap<String, Any?>(1)
        params["timestamp"] = ParamUtil.timestamp()
        return getService().getUserCount(ParamUtil.sign(params))
    }

    suspend fun sendVerificationCode(
        account: String,
        type: EmailVerifyType
    ): ResponseResult<Empty> {
        val params = HashMap<String, Any?>(4)
        // The enum's typeValue is converted with toParams in the same way that size is converted
        // elsewhere, while sendType is the same fixed string on every call.
        params["businessType"] = type.typeValue.toParams()
        params["sendType"] = "0"
        params["account"] = account
        params["timestamp"] = ParamUtil.timestamp()
        return getService().sendCode(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun getAvatarCategories(
        next: String?,
        size: Int
    ): ResponseResult<RecommendAvatarCategoryList> {
        val params = HashMap<String, Any?>(3)
        params["next"] = next
        params["size"] = size.toParams()
        params["timestamp"] = ParamUtil.timestamp()
        return getService().getAvatarCategoryList(
            ParamUtil.sign(params),
            ParamUtil.buildBody(params)
        )
    }

    suspend fun operateCollection(videoId: String, type: Int): ResponseResult<Empty> {
        val params = HashMap<String, Any?>(3)
        params["videoId"] = videoId
        params["type"] = type.toParams()
        params["timestamp"] = ParamUtil.timestamp()
        // Here the map is used only to compute the signature: videoId and type go to the service
        // as separate arguments rather than through buildBody.
        return getService().operateCollection(ParamUtil.sign(params), videoId, type)
    }

    suspend fun changeEmail(
        oldEmail: String,
        oldEmailCode: String,
        password: String,
        newEmail: String,
        newEmailCode: String
    ): ResponseResult<Empty> {
        // Six entries: both emails, both codes, the password and the timestamp.
        val params = HashMap<String, Any?>(6)
        params["oldEmail"] = oldEmail
        params["oldEmailCode"] = oldEmailCode
        params["password"] = password
        params["newEmail"] = newEmail
        params["newEmailCode"] = newEmailCode
        params["timestamp"] = ParamUtil.timestamp()
        return getService().changeEmail(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun cancelCollection(videoIds: String): ResponseResult<Empty> {
        val params = HashMap<String, Any?>(3)
        // videoIds is put in as the single String it arrives as; this method does no splitting or
        // joining.
        params["videoIds"] = videoIds
        params["timestamp"] = ParamUtil.timestamp()
        return getService().cancelCollection(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun getLoginUser(): ResponseResult<LoginUser> {
        val params = HashMap<String, Any?>(1)
        params["timestamp"] = ParamUtil.timestamp()
        // Unlike getUser, this call sends a built body even though params holds only the
        // timestamp.
        return getService().loginByToken(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }

    suspend fun sendAdvice(content: String): ResponseResult<Empty> {
        val params = HashMap<String, Any?>(2)
        // The feedback text is signed together with the timestamp, so both are in the map before
        // sign runs.
        params["content"] = content
        params["timestamp"] = ParamUtil.timestamp()
        return getService().sendAdvice(ParamUtil.sign(params), ParamUtil.buildBody(params))
    }
}
