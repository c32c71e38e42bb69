package app.http

import logging.ValueHolder

// Logging interceptor, created on first use.
private val lazyService = lazy(HttpLogger)

/**
 * Every call returns the same logger; HttpLogger runs only on first use.
 */
fun getService(): ValueHolder {
    return lazyService.value
}
