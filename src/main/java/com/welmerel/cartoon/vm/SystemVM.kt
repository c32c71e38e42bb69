/*
 * Provides two system-notification calls, each passing a SystemApi call to the inherited request
 * helper.
 */
package com.welmerel.cartoon.vm

import androidx.lifecycle.LiveData
import app.api.SystemApi
import com.valberex.http.base.BaseHttpViewModel

class SystemVM : BaseHttpViewModel() {

    /**
     * 加载系统通知的数量
     */
    fun loadSystemNotifyCount() = request {
        SystemApi.getNotifyCount()
    }

    /**
     * 分页加载系统通知
     */
    fun loadSystemNotify(start: String, size: Int) = request {
        // Forwards start and size unchanged to SystemApi.getNotifies.
        SystemApi.getNotifies(start, size)
    }
}
