/*
 * Adds a set of device, app and session headers to each outgoing OkHttp request. The companion's
 * commonHeaders reads UserSession, AppHolder and Token every time it is called, so each request
 * carries the session values current at that moment. intercept copies the original request,
 * appends each header pair, builds the new request and passes it on down the chain.
 */
package app.http

import app.account.Token
import app.config3.AppHolder
import app.config.UserSession
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    companion object Headers {
        fun commonHeaders(): Map<String, String> {
            val userSession = UserSession.instance
            val osVersion = userSession.osVersion()
            val model = userSession.model()
            val deviceId = userSession.deviceId()
            val appInfo = AppHolder
            val packageName = appInfo.applicationId
            val versionCode = appInfo.versionCode.toString()
            val versionName = appInfo.versionName
            val userIdentifier = userSession.getUser()
            // When no user is stored, accessToken is still added as a header, with an empty string
            // as its value.
            val accessToken = userIdentifier?.token ?: ""
            val instance = Token.current()
            val imei = instance.imei()
            val androidId = instance.androidId()
            val oaid = instance.oaid()
            return mapOf(
                "os" to "0",
                "osVersion" to osVersion,
                "model" to model,
                "deviceId" to deviceId,
                "packageName" to packageName,
                "versionCode" to versionCode,
                "versionName" to versionName,
                "openId" to "qrcode",
                "accessToken" to accessToken,
                "imei" to imei,
                "androidId" to androidId,
                "oaid" to oaid
            )
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val headers = Headers.commonHeaders()
        for (header in headers) {
            val key = header.key
            val value = header.value
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request ends up sent twice.
            requestBuilder.addHeader(key, value)
        }
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
