package com.welmerel.cartoon.community

import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.community.Community.host
import com.welmerel.cartoon.community.Community.waitUntil
import com.welmerel.cartoon.ui.fragment.main.dynamic.DynamicListFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestServer.server }
    }

    @Test
    fun aPartitionShowsItsOwnDynamicsPinnedFirst() {
        val list = host(DynamicListFragment.newInstance(2))
        waitUntil { list.adapter.data.isNotEmpty() }
        assertEquals(listOf(3002L, 3001L), list.adapter.data.map { it.id }.filter { it < 4000 })
    }
}
