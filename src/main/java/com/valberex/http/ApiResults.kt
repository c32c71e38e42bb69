/*
 * Turns a one-shot LiveData result into a suspending call; the aliases only shorten the three
 * result type names.
 */
package com.valberex.http

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ApiErrorResponse
import net.sydalor.ApiFailureResponse
import net.sydalor.ApiResponse
import net.sydalor.ApiSuccessResponse
import kotlin.coroutines.resume

typealias ApiSuccess<T> = ApiSuccessResponse<T>
typealias ApiFail = ApiFailureResponse
typealias ApiError = ApiErrorResponse

/**
 * Waits, on the main thread, for the one result a view model request delivers.
 */
suspend fun <T> LiveData<ApiResponse<T>>.ApiResultSuspend(): ApiResponse<T> =
    suspendCancellableCoroutine { cont ->
        val observer = object : Observer<ApiResponse<T>> {
            override fun onChanged(value: ApiResponse<T>) {
                // Unregisters before resuming, so a later emission cannot resume the continuation
                // a second time.
                removeObserver(this)
                cont.resume(value)
            }
        }
        // observeForever needs no lifecycle owner but must be called on the main thread.
        observeForever(observer)
        cont.invokeOnCancellation { removeObserver(observer) }
    }
