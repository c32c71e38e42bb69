package com.welmerel.cartoon.vm

import app.api.UserApi
import com.valberex.http.base.BaseHttpViewModel

class OnlineVM : BaseHttpViewModel() {

    /**
     * Start and size are forwarded unchanged.
     */
    fun loadUserLoginInfo(start: String, size: Int) = request {
        UserApi.getLoginLogs(start, size)
    }

}
