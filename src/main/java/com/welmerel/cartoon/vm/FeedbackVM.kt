/*
 * Submits a description for a video ID and anthology number through EmptyData.submitDescribe and
 * returns the ApiResponse as LiveData via the base request helper.
 */
package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.EmptyData
import com.valberex.http.base.BaseHttpViewModel
import net.sydalor.ApiResponse

class FeedbackVM : BaseHttpViewModel() {

    fun videoFeedback(
        videoId: String,
        anthology: Int,
        desc: String
    ): LiveData<ApiResponse<Unit?>> {
        return request {
            EmptyData.submitDescribe(videoId, anthology, desc)
        }
    }

}
