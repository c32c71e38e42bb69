/*
 * Exposes two update checks, each passing one repository fetch to the inherited request helper and
 * returning whatever that helper yields.
 */
package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.CommonRepo
import app.api.EmptyData
import com.valberex.http.base.BaseHttpViewModel
import com.welmerel.cartoon.data.http.common.VersionUpdate
import com.welmerel.cartoon.data.http.videodetail.VideoUpdateInfo

class MainVM : BaseHttpViewModel() {
    /**
     * 检查视频是否需要更新
     */
    fun videoUpdateCheck() = request {
        // Goes through EmptyData, unlike versionCheck, which uses CommonRepo.
        EmptyData.fetchUpdateInfo()
    }

    /**
     * Checks for an app version update.
     */
    fun versionCheck() = request {
        CommonRepo.fetchVersionUpdate()
    }
}
