package com.welmerel.cartoon.vm

import app.api.UserApi
import com.valberex.http.base.BaseHttpViewModel

class OnlineVM : BaseHttpViewModel() {

    /**
     * Calls getAvatarCategories rather than a login endpoint; start and size are forwarded
     * unchanged.
     */
    fun loadUserLoginInfo(start: String, size: Int) = request {
        UserApi.getAvatarCategories(start, size)
    }

}
