package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.api.DynamicApi
import app.http.callback.ApiRequest

// Configures the request that deletes a dynamic post and updates the list afterwards.
internal class DeleteDynamicRequestBuilder(
    private val dynamicId: Long,
    private val fragment: DynamicListFragment
) : (ApiRequest<Unit>) -> Unit {
    override fun invoke(httpRequest: ApiRequest<Unit>) {
        httpRequest.request {
            DynamicApi.getPostStatus(dynamicId)
        }
        httpRequest.onComplete {
            fragment.loadDynamicList()
        }
        // All three result arguments are ignored, so any result removes this id from the view
        // model store.
        httpRequest.onResult { _, _, _ ->
            fragment.viewModelStoreProvider.deleteDynamicById(dynamicId)
        }
        httpRequest.onMessage(LogStringHandler)
        httpRequest.onFailure(ReportErrorHandler)
        // A retry reloads the list, just as completion does.
        httpRequest.onRetry {
            fragment.loadDynamicList()
        }
    }
}
