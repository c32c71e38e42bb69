/*
 * Drives the app's ResolverInsert, ResolverUpdate, ResolverDelete, ResolverQuery and ResolverCall
 * helpers, and ProviderUtils.close, against an in-memory NamesProvider registered under the
 * "names" authority. The provider ignores the URI and the selection text and matches rows only by
 * the first selection argument. Passing therefore shows that the Bundle arguments built by where
 * reach it as selectionArgs. The single test runs in order: two inserts, renaming bob, deleting
 * ann, a query that must see only bea, a call counting bea, then closing an acquired client.
 */
package app.provider

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import app.provider2.ProviderUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResolverCallsTest {

    /** A provider of names, each row matched by "name = ?". */
    class NamesProvider : ContentProvider() {
        /**
         * Rows are keyed by id and kept sorted, so queries list names in id order.
         */
        private val names = sortedMapOf<Long, String>()
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The next id is the current row count plus one, so the first two inserts get 1 and 2.
            val id = names.size + 1L
            // values!! throws if no values arrive. "name" is the only column read.
            names[id] = values!!.getAsString("name")
            return ContentUris.withAppendedId(uri, id)
        }
        /**
         * Null args match every row; otherwise only rows whose name equals args[0] match. The
         * selection string itself is never parsed.
         */
        private fun matching(args: Array<out String>?) = names.filterValues { args == null || it == args[0] }.keys
        /**
         * Returns a one-column cursor of the matching names. Projection and sortOrder are ignored.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("name")).apply { matching(selectionArgs).forEach { addRow(arrayOf(names[it])) } }
        /**
         * Renames every matching row and returns how many changed, so where("bob") renames one row
         * and returns 1.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) =
            matching(selectionArgs).onEach { names[it] = values!!.getAsString("name") }.size
        /**
         * Removes every matching row and returns how many were removed.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) =
            matching(selectionArgs).toList().onEach { names.remove(it) }.size
        /**
         * Answers any method by counting names equal to arg, stored in the Bundle under the
         * method's own name, so "count" with "bea" is read back under "count".
         */
        override fun call(method: String, arg: String?, extras: Bundle?) =
            Bundle().apply { putInt(method, names.values.count { it == arg }) }
    }

    /**
     * Builds the Bundle form of "name = ?" with a single argument, which is the only part the
     * provider looks at.
     */
    private fun where(name: String) = Bundle().apply {
        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "name = ?")
        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf(name))
    }

    @Test
    fun rowsAreWrittenChangedRemovedAndReadThroughTheResolver() {
        Robolectric.setupContentProvider(NamesProvider::class.java, "names")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = Uri.parse("content://names/all")
        val first = ResolverInsert.insert(resolver, uri, ContentValues().apply { put("name", "ann") }, null)
        ResolverInsert.insert(resolver, uri, ContentValues().apply { put("name", "bob") }, null)
        // Ann was inserted first, so the id at the end of the returned URI must be 1.
        assertEquals(1L, ContentUris.parseId(first!!))

        // Bob becomes bea, and exactly one row must match.
        assertEquals(1, ResolverUpdate.update(resolver, uri, ContentValues().apply { put("name", "bea") }, where("bob")))
        // Removes ann, leaving bea as the only row.
        assertEquals(1, ResolverDelete.delete(resolver, uri, where("ann")))
        // With no selection given, the whole remaining table comes back and must be the single row
        // bea. use closes the cursor afterwards.
        ResolverQuery.query(resolver, uri, arrayOf("name"), null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("bea", it.getString(0))
        }
        // Calls method "count" with arg "bea" on authority "names" and reads the result under the
        // method name.
        assertEquals(1, ResolverCall.call(resolver, "names", "count", "bea", null)!!.getInt("count"))

        // Acquiring a client holds the provider until the client is released.
        val client = resolver.acquireContentProviderClient("names")!!
        ProviderUtils.close(client)
        // The shadow records release, so this shows that ProviderUtils.close released the client.
        assertTrue(shadowOf(client).isReleased)
    }
}
