package com.welmerel.cartoon.discovery

import android.view.View
import app.settings.ValueStringProperty
import app.util2.SearchHistory
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.discovery.Discovery.names
import com.welmerel.cartoon.discovery.Discovery.waitFor
import com.welmerel.cartoon.ui.activity.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchVideosTest {
    @Before
    fun boot() = Discovery.boot()

    @Test
    fun searchListsTheMatchesAndAnEmptyResultLetsTheUserRequestTheShow() {
        val intent = Discovery.launched { SearchActivity.start(it, "") }
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val search = activity.binding.layoutSearch

        search.searchInput.setText("lantern")
        search.searchText.performClick()
        waitFor { activity.binding.rv.adapter!!.itemCount > 0 }
        assertEquals(listOf("Paper Lanterns"), names(activity.binding.rv))

        search.searchInput.setText("flying whale")
        search.searchText.performClick()
        waitFor { activity.binding.groupEmpty.visibility == View.VISIBLE }
        activity.binding.tvWantBangumi.performClick()
        waitFor { TestServer.server.table("feedback").any { it.asJsonObject["content"].asString == "flying whale" } }
        // Both searches are kept, newest first.
        assertEquals(listOf("flying whale", "lantern"), SearchHistory(ValueStringProperty).getHistory())
    }
}
