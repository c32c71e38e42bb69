/*
 * Builds the app's OkHttp clients and its Retrofit instance lazily from a shared Config, and wraps
 * Retrofit services so that failed results are reported. configure must run before mainRetrofit,
 * getCacheClient or create is first used, because the providers read config when they first build.
 * RetrofitProvider takes the cache client, so every service made by create goes through its
 * timeouts, cache and interceptors. ResultCodeHandler sits between the caller and the Retrofit
 * service and checks each returned value, whether the call is plain or suspend.
 */
package app.config2

import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import android.os.Handler
import android.os.Looper
import app.http.code.CodeHandler
import com.valberex.http.response.ResponseResult
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * 网络请求相关的模块
 * 封装了支持两种网络请求模式：缓存模式和非缓存模式
 *
 */
object NetworkModule {

    /**
     * Reading this before configure throws UninitializedPropertyAccessException, and so does first
     * use of any lazy value below except plainClientLazy.
     */
    lateinit var config: Config

    /**
     * Each lazy builds its value once, on first read, so a later configure call does not rebuild
     * clients or Retrofit.
     */
    private val plainClientLazy = lazy(ClientProvider)

    private val clientLazy = lazy(CacheClientProvider)

    private val retrofitLazy = lazy(RetrofitProvider)

    fun configure(config: Config) {
        this.config = config
    }

    fun getCacheClient(): OkHttpClient {
        return clientLazy.value
    }

    //设置不使用代理
    fun getPlainClient(): OkHttpClient {
        return plainClientLazy.value
    }

    val mainRetrofit: Retrofit
        get() = retrofitLazy.value

    /**
     * A service on mainRetrofit whose calls pass each result code that is not a success to
     * config.handler (api invoke 拦截处理).
     */
    fun <T> create(service: Class<T>): T {
        // The Retrofit service is the target, and every interface call on the returned proxy is
        // routed through ResultCodeHandler.invoke.
        val handler = ResultCodeHandler(mainRetrofit.create(service) as Any, config.handler)
        @Suppress("UNCHECKED_CAST")
        return java.lang.reflect.Proxy.newProxyInstance(service.classLoader, arrayOf(service), handler) as T
    }

    class ResultCodeHandler(private val target: Any, private val codeHandler: CodeHandler) : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
            val arguments = args ?: emptyArray()
            val continuation = arguments.lastOrNull()
            // A suspend method gets its Continuation as the last argument, so it is swapped for a
            // wrapper that sees the result before the caller does.
            if (continuation is Continuation<*>) {
                @Suppress("UNCHECKED_CAST")
                val caller = continuation as Continuation<Any?>
                arguments[arguments.size - 1] = object : Continuation<Any?> {
                    override val context: CoroutineContext get() = caller.context
                    override fun resumeWith(result: Result<Any?>) {
                        // A failed Result gives null here, so only successful values reach check.
                        check(result.getOrNull())
                        // intercepted resumes the caller through its own dispatcher.
                        caller.intercepted().resumeWith(result)
                    }
                }
            }
            val value = try {
                method.invoke(target, *arguments)
            } catch (e: InvocationTargetException) {
                // The target's own exception is rethrown without the reflection wrapper, so
                // callers can catch it as usual.
                throw e.targetException
            }
            // A suspended call has no value yet; the wrapper continuation checks it once it
            // completes.
            if (value !== COROUTINE_SUSPENDED) check(value)
            return value
        }

        private fun check(value: Any?) {
            if (value is ResponseResult<*> && !value.isSuccess) {
                // Posting to the main looper runs handleCode on the main thread, whichever thread
                // produced the result.
                Handler(Looper.getMainLooper()).post { codeHandler.handleCode(value.code) }
            }
        }
    }

    object ClientProvider : () -> OkHttpClient {
        override fun invoke(): OkHttpClient {
            //设置不使用代理
            return OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .build()
        }
    }

    object CacheClientProvider : () -> OkHttpClient {
        override fun invoke(): OkHttpClient {
            val cache = Cache(File(config.cacheDir), config.cacheSize)
            val builder = OkHttpClient.Builder()
            // connect and read timeouts share one configured value
            builder.callTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(config.timeout, TimeUnit.SECONDS)
                .readTimeout(config.timeout, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .cache(cache)
                .retryOnConnectionFailure(config.retryOnConnectionFailure)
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
            // The call adapter factory is added only when config.factory is not null.
            return Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(getCacheClient())
                .addConverterFactory(GsonConverterFactory.create())
                .apply { config.factory?.let { addCallAdapterFactory(it) } }
                .build()
        }
    }
}
