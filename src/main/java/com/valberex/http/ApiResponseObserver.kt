/*
 * Each setter and alias only stores a lambda in one of six slots, so the last registration for a
 * slot wins. onChanged then calls start, one result branch and complete, in that order, for every
 * emission.
 */
package com.valberex.http

import androidx.lifecycle.Observer
import net.sydalor.ApiErrorResponse
import net.sydalor.ApiFailureResponse
import net.sydalor.ApiResponse
import net.sydalor.ApiSuccessResponse

/**
 * Observes the LiveData a view model's request returns and calls back per result:
 * success -> onSuccess(code, msg, data); a non-success code -> onError(code, msg);
 * an exception -> onException(throwable) and onMessage(message for the user);
 * then onComplete after every result.
 */
class ApiResponseObserver<T> : Observer<ApiResponse<T?>> {
    var onStart: (() -> Unit)? = null
    var onSuccess: ((Int, String, T?) -> Unit)? = null
    var onError: ((Int, String) -> Unit)? = null
    var onException: ((Throwable) -> Unit)? = null
    var onMessage: ((String) -> Unit)? = null
    var onComplete: (() -> Unit)? = null

    fun onStart(block: () -> Unit) { onStart = block }
    fun onSuccess(block: (code: Int, msg: String, data: T?) -> Unit) { onSuccess = block }
    fun onError(block: (code: Int, msg: String) -> Unit) { onError = block }
    /**
     * Chosen by lambda shape: a one-argument Throwable block fills onException, while the
     * two-argument onError above fills onError.
     */
    fun onError(block: (Throwable) -> Unit) { onException = block }
    fun onMessage(block: (String) -> Unit) { onMessage = block }
    fun onComplete(block: () -> Unit) { onComplete = block }

    // The other names the screens use for the same callbacks.
    fun onLoadStart(block: () -> Unit) = onStart(block)
    fun onLoadSuccess(block: (Int, String, T?) -> Unit) = onSuccess(block)
    fun success(block: (Int, String, T?) -> Unit) = onSuccess(block)
    fun onFailure(block: (Int, String) -> Unit) = onError(block)
    fun onFail(block: (Int, String) -> Unit) = onError(block)
    fun onFailed(block: (Int, String) -> Unit) = onError(block)
    fun onErrorMessage(block: (Int, String) -> Unit) = onError(block)
    fun onLoadError(block: (Int, String) -> Unit) = onError(block)
    fun error(block: (Int, String) -> Unit) = onError(block)
    /**
     * These one-string overloads fill onMessage. So onFailure { msg -> } hears only exceptions,
     * while onFailure { code, msg -> } hears failure codes.
     */
    fun onFailure(block: (String) -> Unit) = onMessage(block)
    fun onFail(block: (String) -> Unit) = onMessage(block)
    fun onLoadFailure(block: (String) -> Unit) = onMessage(block)
    fun onFinish(block: () -> Unit) = onComplete(block)
    fun onDone(block: () -> Unit) = onComplete(block)
    fun onFinally(block: () -> Unit) = onComplete(block)
    /**
     * Despite its name, onRetry only registers the completion callback that runs after every
     * result.
     */
    fun onRetry(block: () -> Unit) = onComplete(block)
    fun end(block: () -> Unit) = onComplete(block)

    override fun onChanged(value: ApiResponse<T?>) {
        // Fires when a result arrives, not when the request starts, just before the branch
        // callbacks.
        onStart?.invoke()
        when (value) {
            is ApiSuccessResponse -> onSuccess?.invoke(value.code, value.msg, value.data)
            is ApiFailureResponse -> onError?.invoke(value.errorCode, value.errorMsg)
            is ApiErrorResponse -> {
                onException?.invoke(value.throwable)
                // Falls back to toString, which gives the class name, so onMessage never receives
                // null.
                onMessage?.invoke(value.throwable.message ?: value.throwable.toString())
            }
        }
        onComplete?.invoke()
    }
}
