package app.http

import app.util2.Logger
import logging.ValueHolder

object HttpLogger : () -> ValueHolder {
    /**
     * Every message goes to the HTTP_LOG tag at info level.
     */
    fun log(message: String) {
        Logger.instance.logInfo("HTTP_LOG", message)
    }

    /**
     * Builds a new logger on each call; lazyService calls it once.
     */
    override fun invoke(): ValueHolder {
        val httpLogger = ValueHolder {
            log(it)
        }
        httpLogger.setLevel(ValueHolder.LogLevel.BODY)
        return httpLogger
    }
}
