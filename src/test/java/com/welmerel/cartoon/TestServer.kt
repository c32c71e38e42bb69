/*
 * Starts one server per JVM on a free port and publishes its base URL in three system properties.
 */
package com.welmerel.cartoon

import stubserver.ApiServer

/**
 * The API server stand-in, one per test JVM, and the settings that point the app at it. Touch [server] before the
 * Application is created (e.g. in a @BeforeClass), since the app reads the settings at start.
 */
object TestServer {
    val server: ApiServer = ApiServer.start(0).also {
        System.setProperty("cartoon.api.baseUrl", it.baseUrl())
        System.setProperty("cartoon.hostConfigUrl", it.baseUrl() + "host.json")
        // The endpoint drops any trailing slash, while host.json is appended to the base URL
        // exactly as it is.
        System.setProperty("cartoon.cos.endpoint", it.baseUrl().removeSuffix("/"))
    }
}
