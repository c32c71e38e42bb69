/*
 * Installs, once per JVM, a URL stream handler factory that changes only plain http connections
 * whose path starts with /files/. Those are wrapped so that their header map ignores the case of
 * names, while all other http URLs and every other protocol behave as the JVM's do. Reading
 * installed is what performs the installation. The wrapper forwards its requests, streams and
 * status to the real connection and rebuilds only the header map.
 */
package com.welmerel.cartoon.download

import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLStreamHandler
import java.util.TreeMap

/**
 * Android's HttpURLConnection finds response headers under any spelling of their names; the JVM's keeps them as
 * sent, and the server stand-in (JDK HttpServer) sends "Content-length". Aria reads the file size with
 * getHeaderFields()["Content-Length"], so for the files it downloads the connection answers as Android's does.
 */
object AndroidHttpHeaders {
    /**
     * Built before the factory is set, so it carries the JVM's own http handler; URLs resolved
     * against it below use that handler instead of re-entering this factory.
     */
    private val jvmHttp = URL("http://localhost/")

    /**
     * lazy runs the body once, since URL.setURLStreamHandlerFactory throws an Error on a second
     * call in the same JVM; the value itself is always true.
     */
    val installed: Boolean by lazy {
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "http") null else object : URLStreamHandler() {
                override fun openConnection(u: URL): java.net.URLConnection {
                    val c = URL(jvmHttp, u.toString()).openConnection() as HttpURLConnection
                    return if (u.path.startsWith("/files/")) Headers(c) else c
                }
            }
        }
        true
    }

    /**
     * Subclasses HttpURLConnection so code that casts the connection still works; the overridden
     * calls go to c.
     */
    private class Headers(private val c: HttpURLConnection) : HttpURLConnection(c.url) {
        override fun getHeaderFields(): Map<String?, List<String>> =
            TreeMap<String?, List<String>>(nullsFirst(String.CASE_INSENSITIVE_ORDER)).apply { putAll(c.headerFields) }
        override fun connect() = c.connect()
        override fun disconnect() = c.disconnect()
        override fun usingProxy() = c.usingProxy()
        override fun getInputStream(): InputStream = c.inputStream
        override fun getOutputStream(): OutputStream = c.outputStream
        override fun getResponseCode() = c.responseCode
        override fun getResponseMessage(): String? = c.responseMessage
        override fun getHeaderField(name: String?): String? = c.getHeaderField(name)
        override fun getRequestProperty(key: String?): String? = c.getRequestProperty(key)
        override fun setRequestProperty(key: String?, value: String?) = c.setRequestProperty(key, value)
        override fun setRequestMethod(method: String?) = c.setRequestMethod(method)
        override fun setConnectTimeout(timeout: Int) = c.setConnectTimeout(timeout)
        override fun setReadTimeout(timeout: Int) = c.setReadTimeout(timeout)
        override fun setDoInput(doinput: Boolean) = c.setDoInput(doinput)
        override fun setDoOutput(dooutput: Boolean) = c.setDoOutput(dooutput)
        override fun setUseCaches(usecaches: Boolean) = c.setUseCaches(usecaches)
        override fun setInstanceFollowRedirects(followRedirects: Boolean) = c.setInstanceFollowRedirects(followRedirects)
        override fun setChunkedStreamingMode(chunklen: Int) = c.setChunkedStreamingMode(chunklen)
    }
}
