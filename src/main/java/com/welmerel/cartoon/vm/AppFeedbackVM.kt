/*
 * Sends the feedback text through UserApi.sendAdvice inside the base request helper and returns
 * its ApiResponse as LiveData.
 */
package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.UserApi
import com.valberex.http.base.BaseHttpViewModel
import net.sydalor.ApiResponse
import result.Empty

class AppFeedbackVM : BaseHttpViewModel() {

    fun appFeedback(content: String): LiveData<ApiResponse<Empty?>> {
        return request {
            UserApi.sendAdvice(content)
        }
    }

}
