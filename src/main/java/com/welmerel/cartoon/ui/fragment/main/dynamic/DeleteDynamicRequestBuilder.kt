package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.api.DynamicApi
import app.http.callback.ApiRequest
import errors.ErrorMessages
import result.Empty

// Configures the request that deletes a dynamic post and removes it from the list.
internal class DeleteDynamicRequestBuilder(
    private val dynamicId: Long,
    private val fragment: DynamicListFragment
) : (ApiRequest<Empty>) -> Unit {
    override fun invoke(httpRequest: ApiRequest<Empty>) {
        httpRequest.request {
            DynamicApi.deletePost(dynamicId)
        }
        // Only a confirmed delete removes this id from the list.
        httpRequest.onSuccess(OnDeleteSuccess(fragment, dynamicId))
        httpRequest.onError { LogStringHandler(ErrorMessages.from(it)) }
        httpRequest.onFail(ReportErrorHandler)
    }
}
