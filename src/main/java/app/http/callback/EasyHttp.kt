/*
 * Two extension functions run a request described through the ApiRequest builder: each launches a
 * coroutine on the main thread, applies the init block, runs requestBlock on the IO dispatcher and
 * then invokes the matching callbacks. The Fragment version uses the view lifecycle scope and
 * routes every callback through whenBindingReady. The Activity version uses the Activity's
 * lifecycleScope and calls the callbacks directly.
 */
package app.http.callback

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.welmerel.cartoon.ui.base.BaseViewBindingFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description Fragment 内部扩展
 */
fun <T> BaseViewBindingFragment<*>.httpRequest(init: ApiRequest<T>.() -> Unit) {
    // 协程
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
        // 创建实体
        val request = ApiRequest<T>()
        // 传入实体
        init(request)
        // startCallback is inside the try, so an exception it throws reaches errorCallback and the
        // finally callbacks still run.
        try {
            // 开始回调
            whenBindingReady {
                request.startCallback?.invoke()
            }
            // 请求结果
            val result = withContext(Dispatchers.IO) {
                // A missing requestBlock throws IllegalStateException, which goes to errorCallback
                // rather than failCallback.
                checkNotNull(request.requestBlock) { "Request can't be null" }()
            }
            // isSuccess alone chooses between the success callback (code, msg, data) and the fail
            // callback (code, msg).
            if (result.isSuccess) {
                // 请求成功回调
                whenBindingReady {
                    request.successCallback?.invoke(result.code, result.msg, result.data)
                }
            } else {
                // 请求失败回调
                whenBindingReady {
                    request.failCallback?.invoke(result.code, result.msg)
                }
            }
        } catch (e: Exception) {
            // Coroutine cancellation, such as the scope ending while the request runs, is reported
            // through cancelCallback instead of errorCallback.
            if (e is CancellationException) {
                whenBindingReady {
                    request.cancelCallback?.invoke()
                }
            } else {
                // 请求失败回调
                whenBindingReady {
                    request.errorCallback?.invoke(e)
                }
            }
        } finally {
            // 结束回调
            whenBindingReady {
                // On every path finishCallback runs first, then completeCallback.
                request.finishCallback?.invoke()
                request.completeCallback?.invoke()
            }
        }
    }
}

/**
 * @description Activity 内部扩展
 */
fun <T> AppCompatActivity.httpRequest(init: ApiRequest<T>.() -> Unit) {
    // 协程
    lifecycleScope.launch(Dispatchers.Main.immediate) {
        // 创建实体
        val request = ApiRequest<T>()
        // 传入实体
        init(request)
        // The steps match the Fragment version, but the callbacks are invoked directly, without
        // whenBindingReady.
        try {
            // 开始回调
            request.startCallback?.invoke()
            // 请求结果
            val result = withContext(Dispatchers.IO) {
                checkNotNull(request.requestBlock) { "Request can't be null" }()
            }
            if (result.isSuccess) {
                // 请求成功回调
                request.successCallback?.invoke(result.code, result.msg, result.data)
            } else {
                // 请求失败回调
                request.failCallback?.invoke(result.code, result.msg)
            }
        }catch (e: Exception) {
            if (e is CancellationException) {
                request.cancelCallback?.invoke()
            } else {
                // 请求失败回调
                request.errorCallback?.invoke(e)
            }
        } finally {
            // 结束回调
            request.finishCallback?.invoke()
            request.completeCallback?.invoke()
        }
    }
}
