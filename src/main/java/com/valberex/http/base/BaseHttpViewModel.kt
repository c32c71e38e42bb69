/*
 * Lets view models run a suspending request on the IO dispatcher and get its result or exception
 * back as an ApiResponse in a new LiveData.
 */
package com.valberex.http.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valberex.http.response.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sydalor.ApiResponse

abstract class BaseHttpViewModel : ViewModel(){
    /**
     * 请求数据
     */
    fun <T> request(block: suspend () -> ResponseResult<T>): LiveData<ApiResponse<T?>> {
        val mutableLiveData = MutableLiveData<ApiResponse<T?>>()
        // Runs in viewModelScope, so clearing the view model cancels it; the LiveData is returned
        // at once and filled later.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val result = withContext(Dispatchers.IO) {
                    block()
                }
                // Assigning value directly works because this coroutine resumes on the main
                // dispatcher.
                mutableLiveData.value = ApiResponse.fromResult(result)
            } catch (e: Exception) {
                mutableLiveData.value = ApiResponse.fromThrowable(e)
            }
        }
        return mutableLiveData
    }
}
