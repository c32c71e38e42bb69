/*
 * Tests the app's HTTP layer end to end against an in-process HTTP server on the loopback address.
 * Before each test, Backend re-points NetworkModule at that server. The server records the headers
 * and body of the latest request and answers with whatever JSON envelope the test put in reply.
 * The tests drive real repository calls and a view model through that path. They check the token
 * and sign headers, that a non-200 envelope code reaches both the CodeHandler and the observer's
 * error callback, and that a configured call adapter factory reaches Retrofit.
 */
package app.http

import android.os.Looper
import app.api.CommonRepo
import app.api.PortalApi
import app.config.UserSession
import app.config2.buildApiResponseObserver
import app.config2.Config
import app.config2.NetworkModule
import app.config3.AppHolder
import app.config3.DefaultAppInfo
import app.http.code.CodeHandler
import app.util2.md5
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.valberex.http.base.BaseHttpViewModel
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.User
import kotlinx.coroutines.runBlocking
import kvstore.MmkvInitializer
import okhttp3.Dns
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    /** A small HTTP server that answers every request with [reply] and keeps the last request. */
    object Backend {
        /**
         * The envelope returned for every request, whatever the path; each test sets it before
         * calling, because the object lives across tests.
         */
        @Volatile var reply = """{"code":200,"msg":"ok","data":null}"""
        /**
         * Only the first value of each header is kept, and keys are lowercased, so lookups use
         * names like "accesstoken".
         */
        @Volatile var headers: Map<String, String> = emptyMap()
        @Volatile var body = ""
        val codes = mutableListOf<Int>()
        private val port: Int

        init {
            // Port 0 lets the OS choose a free port, which is read back once the server has
            // started.
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            // The handler runs on the server's own threads, which is why the fields it writes are
            // volatile.
            server.createContext("/") { exchange ->
                headers = exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() }
                body = exchange.requestBody.readBytes().decodeToString()
                val bytes = reply.toByteArray()
                // The HTTP status is always 200, so a failure is only visible through the code
                // inside the JSON envelope.
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            server.start()
            port = server.address.port
        }

        /** The app's Application configures the network on start; each test points it here again. */
        fun configure() {
            val app = RuntimeEnvironment.getApplication()
            AppHolder.init(DefaultAppInfo.Builder().setApp(app).setApplicationId("com.zaldaria.cartoon").build())
            MmkvInitializer.initialize(app)
            NetworkModule.configure(
                Config.ValueHolder(app, "http://127.0.0.1:$port/").dns(Dns.SYSTEM)
                    .interceptors(listOf(HeaderInterceptor()))
                    .handler(object : CodeHandler() {
                        // Records every code passed in; for a list, add always returns true.
                        override fun handleCode(code: Int): Boolean = codes.add(code)
                    }).build()
            )
        }
    }

    /**
     * Runs before each test, so a test that reconfigured NetworkModule does not leak its setup
     * into the next one.
     */
    @Before
    fun pointTheAppAtTheBackend() = Backend.configure()

    @Test
    fun repositoryCallsCarryTheSignOfTheirParamsAndTheUserToken() {
        Backend.reply = """{"code":200,"msg":"ok","data":null}"""
        UserSession.login(LoginUser("token-1", User("7", "Ann", "", "ann@example.com", 1, 0)))

        val result = runBlocking { PortalApi.searchVideos("naruto", "0", 10) }

        assertEquals(true, result.isSuccess)
        assertEquals("token-1", Backend.headers["accesstoken"])
        val sent = JsonParser.parseString(Backend.body).asJsonObject
        assertEquals("naruto", sent["keyWord"].asString)
        // Rebuilds the expected sign: keys are sorted, joined as key=value with "&", and the salt
        // is appended before hashing; e.g. {"b":"2","a":"1"} gives "a=1&b=2" plus the salt.
        val joined = sent.keySet().sorted().joinToString("&") { "$it=${sent[it].asString}" }
        assertEquals(md5("${joined}SIGN_SALT_PLACEHOLDER".toByteArray()), Backend.headers["sign"])
    }

    @Test
    fun aFailureCodeReachesTheCodeHandlerAndTheObserversErrorCallback() {
        Backend.reply = """{"code":100002,"msg":"login invalid","data":null}"""
        val failures = mutableListOf<String>()
        var succeeded = false
        val vm = object : BaseHttpViewModel() {}
        vm.request { CommonRepo.fetchCommonConfig() }.observeForever(buildApiResponseObserver {
            onSuccess { _, _, _ -> succeeded = true }
            onError { code, msg -> failures.add("$code $msg") }
        })

        // Polls for up to 10 s, idling the main looper so that LiveData deliveries run, and sleeps
        // briefly so the network thread can finish.
        val deadline = System.currentTimeMillis() + 10_000
        while ((failures.isEmpty() || Backend.codes.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("100002 login invalid"), failures)
        assertEquals(listOf(100002), Backend.codes)
        assertFalse(succeeded)
    }

    @Test
    fun aCallAdapterFactoryFromTheConfigReachesRetrofit() {
        val factory = object : CallAdapter.Factory() {
            override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
        }
        val config = NetworkModule.config
        // Reuses the current base URL and handler so that, apart from the interceptors, only the
        // extra call adapter factory differs from the default setup.
        NetworkModule.configure(Config.ValueHolder(RuntimeEnvironment.getApplication(), config.baseUrl).dns(Dns.SYSTEM)
            .factory(factory).handler(config.handler).build())
        assertTrue(factory in NetworkModule.RetrofitProvider().callAdapterFactories())
    }
}
