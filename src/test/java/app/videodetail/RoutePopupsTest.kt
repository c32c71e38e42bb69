/*
 * Drives three popups inside a Robolectric activity. Each popup is shown and its RecyclerView is
 * laid out so that real rows exist, and then rows are clicked. The tests check route grouping, row
 * selection, history filtering, and what each pick reports. The rows helper has to run before any
 * click, because only laid-out children can be read or clicked.
 */
package app.videodetail

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.videodetail.popup.SearchHistoryPopup
import app.videodetail.popup.VideoSourceRoutePopup
import app.videodetail.popup.VideoSourceRoutePopup2
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo.VideoSourceRoute
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The video detail popups: route lists grouped and picked, search histories filtered and picked. */
@RunWith(RobolectricTestRunner::class)
class RoutePopupsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Builds a route named R followed by its id. The 12 shows up in every row label, and a vip
     * value of 1 puts the route in the VIP group.
     */
    private fun route(id: Int, vip: Int) = VideoSourceRoute("R$id", id, 12, 1, vip)

    /** Shows the popup and lays out its list; returns the rows. */
    private fun rows(popup: PopupWindow, listId: Int): List<View> {
        // The popup is shown only when it is hidden, so a second call after a filter reuses the
        // open popup. Measuring 1000 px wide and at most 5000 px tall limits how many rows get
        // created.
        if (!popup.isShowing) popup.showAtLocation(activity.window.decorView, 0, 0, 0)
        val rv = popup.contentView.findViewById<RecyclerView>(listId)!!
        ShadowLooper.idleMainLooper()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1000, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun text(row: View): String =
        (row as? TextView ?: row.findViewById<TextView>(R.id.tv_category_name) ?: row.findViewById(R.id.tv_name))!!.text.toString()

    @Test
    fun routesGroupVipFirstUnderHeadersAndAPickIsReportedAndCloses() {
        val current = route(3, 0)
        val popup = VideoSourceRoutePopup2(activity, 800, listOf(route(1, 0), route(2, 1), current), current)
        var picked: VideoSourceRoute? = null
        popup.setOnRouteSelectedListener { picked = it }
        val rows = rows(popup, R.id.rv)
        // The input order R1, R2, R3 turns into two groups: the VIP route R2 comes first under its
        // header, then R1 and R3 keep their given order.
        assertEquals(listOf("VIP Sources", "R2（总12集）", "Standard Sources", "R1（总12集）", "R3（总12集）"), rows.map(::text))
        assertTrue(rows[4].isSelected)
        // Row 4 is the current route R3, so clicking it reports nothing. Row 3 is R1, which
        // reports routeId 1 and dismisses the popup.
        rows[4].performClick()
        assertEquals(null, picked)
        rows[3].performClick()
        assertEquals(1, picked!!.routeId)
        assertFalse(popup.isShowing)
    }

    @Test
    fun routePickClosesTheDownloadRoutePopupWithoutAListener() {
        // This popup gets no listener, yet a pick must still close it.
        val popup = VideoSourceRoutePopup(activity, listOf(route(1, 0), route(2, 0)), route(2, 0))
        rows(popup, R.id.rv)[0].performClick()
        assertFalse(popup.isShowing)
    }

    @Test
    fun historiesFilterFromTheFullListAndAPickCloses() {
        val removed = mutableListOf<String>()
        var picked: String? = null
        val popup = SearchHistoryPopup(activity, listOf("naruto", "one piece", "Naruto 2"), { picked = it }, { removed += it })
        popup.filterHistories("one")
        // Filtering by "one" and then by "naruto" leaves only "naruto", so each filter starts
        // again from the full list. "Naruto 2" stays out, which shows the match is case-sensitive.
        popup.filterHistories("naruto")
        val rows = rows(popup, R.id.rv_search_histories)
        assertEquals(listOf("naruto"), rows.map { it.findViewById<TextView>(R.id.tv)!!.text.toString() })
        rows[0].findViewById<View>(R.id.iv_close)!!.performClick()
        assertEquals(listOf("naruto"), removed)
        // The close icon only reports the item. The popup stays open, and once the filter is
        // cleared, row 1 is still "one piece".
        assertTrue(popup.isShowing)
        popup.filterHistories("")
        rows(popup, R.id.rv_search_histories)[1].performClick()
        assertEquals("one piece", picked)
        assertFalse(popup.isShowing)
    }
}
