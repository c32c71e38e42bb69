/*
 * Checks two rules over every FragmentPage entry. The entry name must be its pageId followed by
 * "Page", and any pageName of three or more dash-separated levels must have a parent path that is
 * itself some entry's pageName.
 */
package app.fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FragmentPageTest {

    @Test
    fun pageIdIsTheEntryNameAndEveryChildPathExtendsAnotherPage() {
        val paths = FragmentPage.values().map { it.pageName }.toSet()
        for (page in FragmentPage.values()) {
            assertEquals(page.name, page.pageId + "Page")
            val levels = page.pageName.split("-")
            // For "a-b-c", the parent "a-b" must exist; two-level names such as "a-b" get no
            // parent check. The entry name is the assertion message.
            if (levels.size > 2) assertTrue(page.name, levels.dropLast(1).joinToString("-") in paths)
        }
    }
}
