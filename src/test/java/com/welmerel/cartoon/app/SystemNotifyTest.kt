package com.welmerel.cartoon.app

import androidx.lifecycle.Observer
import com.welmerel.cartoon.data.http.system.SystemNotify
import com.welmerel.cartoon.vm.SystemVM
import net.sydalor.ApiResponse
import net.sydalor.ApiSuccessResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemNotifyTest {
    private fun <T> SystemVM.await(call: SystemVM.() -> androidx.lifecycle.LiveData<ApiResponse<T?>>): T? {
        var result: ApiResponse<T?>? = null
        call().observeForever(Observer { result = it })
        AppStart.waitFor { result != null }
        return (result as ApiSuccessResponse).data
    }

    /** The bell's dot counts notices newer than the last read; reading the list clears it. */
    @Test
    fun unreadNoticesCountUntilTheListIsRead() {
        AppStart.start()
        AppStart.login("muted@example.com", "muted123")
        val vm = SystemVM()
        assertTrue(vm.await { loadSystemNotifyCount() }!! > 0)

        val page: SystemNotify = vm.await { loadSystemNotify("0", 20) }!!
        assertEquals(1, page.list.single { it.messageTitle == "Welcome" }.link.linkType)

        assertEquals(0, vm.await { loadSystemNotifyCount() })
    }
}
