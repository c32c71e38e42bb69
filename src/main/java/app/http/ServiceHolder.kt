package app.http

import okhttp3.logging.HttpLoggingInterceptor

// Logging interceptor, created on first use.
private val lazyService = lazy(HttpLogger)

/**
 * Every call returns the same logger; HttpLogger runs only on first use.
 */
fun getService(): HttpLoggingInterceptor {
    return lazyService.value
}
