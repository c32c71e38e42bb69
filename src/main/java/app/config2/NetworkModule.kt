package app.config2

import http.Cache
import http.Client
import v1.Retrofit
import w1.GsonConverterFactory
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * 网络请求相关的模块
 * 封装了支持两种网络请求模式：缓存模式和非缓存模式
 *
 */
object NetworkModule {

    /**
     * Must be set through configure before any client or mainRetrofit is first read, since the
     * providers read it while building.
     */
    lateinit var config: ApiConfig

    /**
     * Each lazy builds its value once, so calling configure again does not change a client already
     * built.
     */
    private val plainClientLazy = lazy(ClientProvider)

    private val clientLazy = lazy(CacheClientProvider)

    private val retrofitLazy = lazy(RetrofitProvider)

    fun configure(config: ApiConfig) {
        this.config = config
    }

    fun getCacheClient(): Client {
        return clientLazy.value
    }

    //设置不使用代理
    fun getPlainClient(): Client {
        return plainClientLazy.value
    }

    val mainRetrofit: Retrofit
        get() = retrofitLazy.value

    object ClientProvider : () -> Client {
        override fun invoke(): Client {
            //设置不使用代理
            return Client.Builder()
                .proxy(Proxy.NO_PROXY)
                .build()
        }
    }

    object CacheClientProvider : () -> Client {
        override fun invoke(): Client {
            val cache = Cache(File(config.cacheDir), config.cacheSize)
            // The call timeout is fixed at 10 seconds rather than taken from config.
            val builder = Client.Builder()
            // connect and read timeouts share one configured value
            builder.callTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .cache(cache)
                .retryOnConnectionFailure(config.retryOnConnectionFailure)
            // Null settings are skipped, leaving the builder's own defaults.
            config.cookieJar?.let {
                builder.cookieJar(it)
            }
            config.dns?.let {
                builder.dns(it)
            }
            // Interceptors are added in list order.
            config.interceptors.forEach {
                builder.addInterceptor(it)
            }
            config.networkInterceptors.forEach {
                builder.addNetworkInterceptor(it)
            }
            config.authenticator?.let {
                builder.authenticator(it)
            }
            return builder.build()
        }
    }

    object RetrofitProvider : () -> Retrofit {
        override fun invoke(): Retrofit {
            // Uses the plain client, so the cache, cookie jar and interceptors from config do not
            // apply here.
            return Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(getPlainClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
