/*
 * Checks the view-history DAO on Robolectric's database. A second insert2 with uid "a" takes the
 * place of the first, so findByUid then gives anthology 5. deleteByUids with "a" leaves the row
 * for "b" untouched.
 */
package db

import com.welmerel.cartoon.db.ViewHistory
import com.welmerel.cartoon.db.ViewHistoryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewHistoryDaoTest {

    @Test
    fun aSecondViewReplacesTheRowAndDeletingByUidRemovesOnlyThoseRows() = runBlocking {
        val dao = ViewHistoryDatabase.getDatabase(RuntimeEnvironment.getApplication()).getViewHistoryDao()
        dao.insert2(ViewHistory(uid = "a", title = "A", timestamp = 1L))
        dao.insert2(ViewHistory(uid = "b", title = "B", timestamp = 2L))
        dao.insert2(ViewHistory(uid = "a", title = "A", timestamp = 3L, anthology = 5))

        assertEquals(5, dao.findByUid("a")!!.anthology)
        dao.deleteByUids(arrayOf("a"))
        // After the delete no row for "a" is found, so neither the first nor the replacing insert
        // is left behind.
        assertNull(dao.findByUid("a"))
        assertEquals("B", dao.findByUid("b")!!.title)
    }
}
