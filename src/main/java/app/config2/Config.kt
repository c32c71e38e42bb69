/*
 * Gathers the settings of an HTTP client built from OkHttp and Retrofit types into an immutable
 * Config. The nested ValueHolder is created with the Application and base URL and starts from
 * defaults. It is then adjusted through its properties or chained setters, and build() passes each
 * of its fields into a new Config.
 */
package app.config2

import okhttp3.Interceptor
import retrofit2.CallAdapter
import okhttp3.Dns
import okhttp3.Authenticator
import okhttp3.ConnectionPool
import okhttp3.CookieJar
import android.app.Application
import app.http.code.CodeHandler
import java.io.File
import java.util.concurrent.TimeUnit

class Config(val app: Application,
                  val baseUrl: String,
                  val timeout: Long,
                  val cacheDir: String,//缓存路径,
                  val cacheSize: Long,//缓存大小,
                  val connectionPool: ConnectionPool,
                  val dns: Dns,
                  val cookieJar: CookieJar,
                  val interceptors: List<Interceptor>,
                  val networkInterceptors: List<Interceptor>,
                  val factory: CallAdapter.Factory?,
                  val handler: CodeHandler
) {
    /**
     * These are fixed values that are not taken from the constructor, so ValueHolder cannot change
     * them.
     */
    val retryOnConnectionFailure = true
    val authenticator: Authenticator? = null

    /**
     * dns and handler have no default and must be assigned before build().
     * cookieJar has no chained setter, so assign the property directly.
     */
    class ValueHolder(val app: Application, val baseUrl: String) {
        var timeout = 15L
        /**
         * The default cache path is the app cache directory plus "httpCache", so "/x/cache"
         * becomes "/x/cache/httpCache".
         */
        var cacheDir = "${app.cacheDir.absolutePath}${File.separator}httpCache"
        /**
         * 1024 * 1024 * 10 = 10485760.
         */
        var cacheSize = 1024L * 1024 * 10
        /**
         * The OkHttp pool keeps up to 10 idle connections, each for 5 minutes.
         */
        var connectionPool = ConnectionPool(10, 5, TimeUnit.MINUTES)/*连接池*/
        lateinit var dns: Dns//dns解析
        var cookieJar: CookieJar = CookieJar.NO_COOKIES
        var interceptors: List<Interceptor> = emptyList()
        var networkInterceptors: List<Interceptor> = emptyList()
        var factory: CallAdapter.Factory? = null//自定义call adapter
        lateinit var handler: CodeHandler //api invoke 拦截处理



        /**
         * Each chained setter replaces its field and returns this holder, so calls can be strung
         * together before build().
         */
        fun interceptors(interceptors: List<Interceptor>): ValueHolder {
            this.interceptors = interceptors
            return this
        }

        fun networkInterceptors(interceptors: List<Interceptor>): ValueHolder {
            this.networkInterceptors = interceptors
            return this
        }

        fun factory(factory: CallAdapter.Factory):ValueHolder{
            this.factory = factory
            return this
        }

        fun dns(dns: Dns):ValueHolder{
            this.dns = dns
            return this
        }

        fun handler(handler: CodeHandler):ValueHolder{
            this.handler = handler
            return this
        }

        /**
         * Reading an unassigned lateinit dns or handler here throws
         * UninitializedPropertyAccessException, so build() fails instead of returning a partial
         * Config.
         */
        fun build(): Config {
            return Config(this.app,
                    this.baseUrl,
                    this.timeout,
                    this.cacheDir,
                    this.cacheSize,
                    this.connectionPool,
                    this.dns,
                    this.cookieJar,
                    this.interceptors,
                    this.networkInterceptors,
                    this.factory,
                    this.handler)
        }
    }
}
