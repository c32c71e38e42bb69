/*
 * Stores one request's suspend block and its lifecycle callbacks in nullable properties set by
 * builder methods. The class runs none of them; whatever reads these properties sets the call
 * order and must skip any left null.
 */
package app.http.callback

import com.valberex.http.response.ResponseResult

class ApiRequest<T: Any?> {
    var startCallback: (() -> Unit)? = null
    var errorCallback: ((Exception?) -> Unit)? = null
    var successCallback: ((Int, String, T?) -> Unit)? = null
    var finishCallback: (() -> Unit)? = null
    var completeCallback: (() -> Unit)? = null
    var failCallback: ((Int, String) -> Unit)? = null
    var requestBlock: (suspend () -> ResponseResult<T?>)? = null
    var cancelCallback: (() -> Unit)? = null

    fun onStart(action: () -> Unit) {
        startCallback = action
    }

    fun onCancel(action: () -> Unit) {
        cancelCallback = action
    }

    /**
     * Each setter overwrites its property, so a second onSuccess call replaces the first action.
     */
    fun onSuccess(action: (Int, String, T?) -> Unit) {
        successCallback = action
    }

    fun onComplete(action: () -> Unit) {
        completeCallback = action
    }

    fun request(block: suspend () -> ResponseResult<T?>) {
        requestBlock = block
    }

    fun onFail(action: (Int, String) -> Unit) {
        failCallback = action
    }

    fun onError(action: (Exception?) -> Unit) {
        errorCallback = action
    }

    fun onFinish(action: () -> Unit) {
        finishCallback = action
    }
}
