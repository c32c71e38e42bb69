/*
 * Fetches share data for the given share type through the inherited request helper.
 */
package com.welmerel.cartoon.vm

import app.api.ShareApi
import com.valberex.http.base.BaseHttpViewModel

class ShareVM : BaseHttpViewModel() {

    fun shareReport(shareType: ShareApi.ShareType) = request {
        ShareApi.getShareByType(shareType)
    }

}
