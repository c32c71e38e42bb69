package app.util2

// Logging calls are no-ops.
object Logger {
    /** The same object, for callers that reach it as instance. */
    val instance get() = this

    /**
     * Arguments are still evaluated at each call even though nothing is logged.
     */
    fun logDebug(tag: String? = null, msg: String, vararg args: String) {
    }

    fun logInfo(tag: String? = null, msg: String, vararg args: String) {
    }

    fun logException(e: Exception) {
    }
}
