/*
 * Returns the shared request-failure string, with the status appended as "text (404)" when the
 * throwable is a Retrofit HttpException. Null or any other throwable gives the bare text.
 */
package errors

import app.util2.ResourceUtil
import com.zaldaria.cartoon.R
import retrofit2.HttpException

/**
 * The text shown to the user for a request that failed with an exception.
 */
object ErrorMessages {
    fun from(e: Throwable?): String {
        val text = ResourceUtil.getString(R.string.common_request_fail)
        return if (e is HttpException) "$text (${e.code()})" else text
    }
}
