/*
 * Tests SearchActivity. One test types a query that matches and one that doesn't, then asks for
 * the missing show. The other starts from Main's schedule tab and taps an entry in the history
 * popup. Results are read from the activity's list with names. The request is checked in the
 * server's feedback table, and the history through SearchHistory over ValueStringProperty.
 */
package com.welmerel.cartoon.discovery

import android.view.View
import app.settings.ValueStringProperty
import app.util2.SearchHistory
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.discovery.Discovery.names
import com.welmerel.cartoon.discovery.Discovery.rows
import com.welmerel.cartoon.discovery.Discovery.startedFrom
import com.welmerel.cartoon.discovery.Discovery.waitFor
import com.welmerel.cartoon.ui.activity.MainActivity
import com.welmerel.cartoon.ui.activity.SearchActivity
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchVideosTest {
    @Before
    fun boot() = Discovery.boot()

    @Test
    fun searchListsTheMatchesAndAnEmptyResultLetsTheUserRequestTheShow() {
        // Opened with an empty keyword.
        val intent = Discovery.launched { SearchActivity.start(it, "") }
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val search = activity.binding.layoutSearch

        search.searchInput.setText("lantern")
        // The search button runs the text typed into searchInput.
        search.searchText.performClick()
        waitFor { activity.binding.rv.adapter!!.itemCount > 0 }
        assertEquals(listOf("Paper Lanterns"), names(activity.binding.rv))

        search.searchInput.setText("flying whale")
        search.searchText.performClick()
        // A query with no match shows the empty group along with the request button.
        waitFor { activity.binding.groupEmpty.visibility == View.VISIBLE }
        activity.binding.tvWantBangumi.performClick()
        // The request must land as a feedback row whose content is the search text.
        waitFor { TestServer.server.table("feedback").any { it.asJsonObject["content"].asString == "flying whale" } }
        // Both searches are kept, newest first.
        assertEquals(listOf("flying whale", "lantern"), SearchHistory(ValueStringProperty).getHistory())
    }

    /** From Main's schedule tab: the empty search offers the history; a tapped entry is searched and the popup stays closed. */
    @Test
    fun aTappedHistoryEntryIsSearchedAndThePopupStaysClosed() {
        // Seeded before Main starts, so the popup's first row is "lantern".
        SearchHistory(ValueStringProperty).addHistory("lantern")
        val main = Robolectric.buildActivity(MainActivity::class.java, Discovery.launched { MainActivity.start(it) }).setup().get()
        // Switches to the schedule tab, which provides the search icon.
        main.findViewById<View>(R.id.tab_schedule)!!.performClick()
        waitFor { main.findViewById<View>(R.id.iv_search) != null }
        main.findViewById<View>(R.id.iv_search)!!.performClick()
        val activity = Robolectric.buildActivity(SearchActivity::class.java, startedFrom(main)).setup().get()
        // The popup is found as the application's latest PopupWindow in Robolectric.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.latestPopupWindow?.isShowing == true }
        // Tapping the first history row searches "lantern".
        rows(app.latestPopupWindow.contentView.findViewById(R.id.rv_search_histories)!!)[0].performClick()
        waitFor { activity.binding.rv.adapter!!.itemCount > 0 }
        assertEquals(listOf("Paper Lanterns"), names(activity.binding.rv))
        // After the tap the popup is closed and stays closed once results arrive.
        assertFalse(app.latestPopupWindow.isShowing)
    }
}
