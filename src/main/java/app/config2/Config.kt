package app.config2

import Mmmmmmmmmmm.Wwwwwwwwwww_2
import Mmmmmmmmmmm.Wwwwwwwwwwwwwwww_2
import Mmmmmmmmmmm.Wwwwwwwwwwwwwwwww_2
import Mmmmmmmmmmm.Wwwwwwwwwwwwwwwwww_2
import Mmmmmmmmmmm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import android.app.Application
import app.proxy.OkhttpProxyHandler
import java.io.File

/**
 * Immutable settings; create through ValueHolder so unset fields keep its defaults.
 */
class Config(val app: Application,
                  val baseUrl: String,
                  val timeout: Long,
                  val cacheDir: String,//缓存路径,
                  val cacheSize: Long,//缓存大小,
                  val connectionPool: Wwwwwwwwwwwwwwwwww_2,
                  val dns: Wwwwwwwwwwwwwwwww_2,
                  val cookieJar: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                  val interceptors: List<Wwwwwwwwwww_2>,
                  val networkInterceptors: List<Wwwwwwwwwww_2>,
                  val factory: Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
                  val handler: OkhttpProxyHandler
) {

    /**
     * dns, cookieJar, factory and handler have no default and must be assigned before build().
     * cookieJar has no chained setter, so assign the property directly.
     */
    class ValueHolder(val app: Application, val baseUrl: String) {
        var timeout = 15L
        /**
         * Lives under the application's cache directory, e.g. <cacheDir>/httpCache.
         */
        var cacheDir = "${app.cacheDir.absolutePath}${File.separator}httpCache"
        /**
         * 10 MiB, i.e. 10,485,760 bytes.
         */
        var cacheSize = 1024L * 1024 * 10
        var connectionPool = Wwwwwwwwwwwwwwwwww_2().apply { Wwwwwwwwwwwwwwwwwwwwwwwww(10)/*连接池*/ }
        lateinit var dns: Wwwwwwwwwwwwwwwww_2//dns解析
        lateinit var cookieJar: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        var interceptors: List<Wwwwwwwwwww_2> = emptyList()
        var networkInterceptors: List<Wwwwwwwwwww_2> = emptyList()
        lateinit var factory: Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2//自定义call adapter
        lateinit var handler: OkhttpProxyHandler //api invoke 拦截处理



        /**
         * Replaces the current list instead of appending, so calling twice keeps only the second
         * list.
         */
        fun interceptors(interceptors: List<Wwwwwwwwwww_2>): ValueHolder {
            this.interceptors = interceptors
            return this
        }

        fun networkInterceptors(interceptors: List<Wwwwwwwwwww_2>): ValueHolder {
            this.networkInterceptors = interceptors
            return this
        }

        fun factory(factory: Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2):ValueHolder{
            this.factory = factory
            return this
        }

        fun dns(dns: Wwwwwwwwwwwwwwwww_2):ValueHolder{
            this.dns = dns
            return this
        }

        fun handler(handler: OkhttpProxyHandler):ValueHolder{
            this.handler = handler
            return this
        }

        /**
         * Reading an unassigned lateinit property here throws
         * UninitializedPropertyAccessException.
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
