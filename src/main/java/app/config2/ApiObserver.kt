/*
 * Creates an ApiResponseObserver, runs init on it as receiver, and returns it.
 */
package app.config2

import com.valberex.http.ApiResponseObserver

fun <T> buildApiResponseObserver(init:ApiResponseObserver<T>.()->Unit): ApiResponseObserver<T>{
    val observer = ApiResponseObserver<T>()
    init.invoke(observer)
    return observer
}
