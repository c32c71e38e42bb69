/*
 * Singleton block that accepts an ApiResponseObserver and leaves it untouched.
 */
package com.welmerel.cartoon.ui.activity

import com.valberex.http.ApiResponseObserver

object EmptyApiObserverBlock : (ApiResponseObserver<Unit>) -> Unit {
    override fun invoke(observer: ApiResponseObserver<Unit>) {}
}
