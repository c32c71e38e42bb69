/*
 * Builds an OkHttp logging interceptor at body level that sends each log line to the app Logger
 * under one tag.
 */
package app.http

import app.util2.Logger
import okhttp3.logging.HttpLoggingInterceptor

object HttpLogger : () -> HttpLoggingInterceptor {
    fun log(message: String) {
        Logger.instance.logInfo("HTTP_LOG", message)
    }

    /**
     * Each call creates a new interceptor, so any caching is up to the caller.
     */
    override fun invoke(): HttpLoggingInterceptor {
        val httpLogger = HttpLoggingInterceptor {
            log(it)
        }
        httpLogger.setLevel(HttpLoggingInterceptor.Level.BODY)
        return httpLogger
    }
}
