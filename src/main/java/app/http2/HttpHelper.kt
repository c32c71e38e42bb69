/*
 * Sets up the shared HTTP client and makes two kinds of network check. setupNetwork initializes
 * MSDKDnsResolver, then configures NetworkModule with a Dns that resolves through it, request and
 * network interceptors, and LoginInvalidHandler. fetchHostConfig downloads, AES-decrypts and
 * JSON-parses a HostConfig, and checkHostIsValid probes one host's status endpoint. Both take
 * their client from NetworkModule.getCacheClient(). Both turn every failure into null or false
 * instead of throwing.
 */
package app.http2

import app.config2.Config
import app.config2.NetworkModule
import app.config3.AppHolder
import app.http.HeaderInterceptor
import app.http.getService
import app.login.LoginInvalidHandler
import app.ui.JsonUtils
import app.util2.AesCipher
import app.util2.Logger
import com.efs.sdk.net.OkHttpInterceptor
import com.welmerel.cartoon.data.http.HostConfig
import com.tencent.msdk.dns.DnsConfig
import com.tencent.msdk.dns.MSDKDnsResolver
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.Dns
import okhttp3.Request

/**
 * 网络帮助类
 */
object HttpHelper {

    fun setupNetwork(apiHost: String) {
        // 初始化腾讯的 DNS 解析库
        val dnsConfig = DnsConfig
            .Builder()
            .dnsId("YOUR_DNS_ID")
            .dnsKey("YOUR_DNS_KEY")
            .desHttp()
            .setCachedIpEnable(true)
            .build()
        // The resolver is initialized before the client is configured, because HostDnsLookup
        // queries this same singleton on every lookup.
        MSDKDnsResolver.getInstance().init(AppHolder.context, dnsConfig)
        // 网络模块的初始化配置
        val apiConfig = Config.ValueHolder(AppHolder.application, apiHost).dns(HostDnsLookup())
            .interceptors(listOf(HeaderInterceptor(), getService()))
            .networkInterceptors(listOf(OkHttpInterceptor()))
            .handler(LoginInvalidHandler)
        NetworkModule.configure(apiConfig.build())
    }

    /**
     * 拉取解析 HOST 配置
     */
    public suspend fun fetchHostConfig(): HostConfig? {
        try {
            Logger.instance.logDebug("HttpHelper", "开始拉取 HOST 配置...")
            // execute() blocks, so the call is moved to Dispatchers.IO. The return@withContext
            // null branches leave only this block, whose value the function then returns.
            return withContext(Dispatchers.IO) {
                val request =
                    Request.Builder().cacheControl(CacheControl.FORCE_NETWORK)
                        .url(System.getProperty("cartoon.hostConfigUrl", "https://settings.example/host.json"))
                        .build()
                val response = NetworkModule.getCacheClient().newCall(request).execute()
                if (response.isSuccessful) {
                    Logger.instance.logDebug("HttpHelper", "拉取 HOST 配置成功，开始解析...")
                    // An absent body and a failed decrypt each log their own message and yield
                    // null.
                    val responseBody = response.body?.string() ?: run {
                        Logger.instance.logDebug("HttpHelper", "HOST 配置解析出错，ResponseBody 为空！")
                        return@withContext null
                    }
                    val decrypt =
                        AesCipher.shared.decrypt(responseBody, "YOUR_AES_KEY") ?: run {
                            Logger.instance.logDebug("HttpHelper", "HOST 配置解析出错，ResponseBody 解密失败！")
                            return@withContext null
                        }
                    val hostConfig =
                        JsonUtils.fromJson(decrypt, HostConfig::class.java)
                    Logger.instance.logDebug("HttpHelper", "HOST 配置解析成功，==>$hostConfig")
                    hostConfig
                } else {
                    Logger.instance.logDebug("HttpHelper", "拉取 HOST 配置失败...")
                    null
                }
            }
        } catch (e: Exception) {
            Logger.instance.logInfo("HttpHelper", "拉取解析 HOST 配置时出错了，$e")
        }
        return null
    }

    /**
     * 校验域名是否有效
     * @param host 域名
     * @return 是否有效
     */
    public suspend fun checkHostIsValid(host: String): Boolean {
        try {
            Logger.instance.logDebug("HttpHelper", "开始检测域名是否有效...")
            return withContext(Dispatchers.IO) {
                val request =
                    Request.Builder().get().cacheControl(CacheControl.FORCE_NETWORK)
                        .url("${host}/domain/status/android/1.7").build()
                val response = NetworkModule.getCacheClient().newCall(request).execute()
                // Only the HTTP status decides validity, and the response body is never read.
                val isSuccessful = response.isSuccessful
                val result = if (isSuccessful) "有效 ✅" else "无效 ❌"
                Logger.instance.logDebug("HttpHelper", "域名${result}")
                isSuccessful
            }
        } catch (e: Exception) {
            // A network or URL error counts as an invalid host, because control falls through to
            // return false.
            Logger.instance.logInfo("HttpHelper", "检测域名时出错了，$e")
        }
        return false
    }

    /**
     * 添加腾讯的 DNS 解析
     */
    class HostDnsLookup : Dns {

        override fun lookup(hostname: String): List<InetAddress> {
            val ips: String =
                MSDKDnsResolver.getInstance().getAddrByName(hostname)
            val list = ips.split(";")
            if (list.isEmpty()) {
                return emptyList()
            }
            val resultList = ArrayList<InetAddress>(list.size)
            for (ip in list) {
                if ("0" == ip) {
                    continue
                }
                try {
                    resultList.add(InetAddress.getByName(ip))
                } catch (_: UnknownHostException) {
                }
            }
            return resultList
        }
    }
}
