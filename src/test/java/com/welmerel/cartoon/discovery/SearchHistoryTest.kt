/*
 * Unit test of SearchHistory over an in-memory FlagStore. After 21 adds the 20 newest are kept,
 * re-adding an entry moves it to the front without growing the list, and removing an entry shrinks
 * it.
 */
package com.welmerel.cartoon.discovery

import app.settings.FlagStore
import app.util2.SearchHistory
import org.junit.Assert.assertEquals
import org.junit.Test

/** The search history the search screen keeps: newest first, no repeats, at most 20. */
class SearchHistoryTest {
    /**
     * The anonymous FlagStore keeps the history string in a field, so no Android storage is
     * involved.
     */
    private val history = SearchHistory(object : FlagStore<String>() {
        private var stored = ""
        override fun setHistory(value: String) { stored = value }
        override fun getHistory() = stored
    })

    @Test
    fun keepsTheTwentyNewestAndMovesARepeatedSearchToTheFront() {
        (1..21).forEach { history.addHistory("show $it") }
        // After 21 adds, "show 1" has been dropped, leaving "show 21" down to "show 2".
        assertEquals((21 downTo 2).map { "show $it" }, history.getHistory())

        // Re-adding "show 5" moves it to the front, and the size stays at 20.
        history.addHistory("show 5")
        assertEquals(listOf("show 5", "show 21", "show 20"), history.getHistory().take(3))
        assertEquals(20, history.getHistory().size)

        history.removeHistory("show 5")
        assertEquals("show 21", history.getHistory().first())
        assertEquals(19, history.getHistory().size)
    }
}
