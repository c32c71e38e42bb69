/*
 * Checks util2's Android helpers under Robolectric with the test Application: click debouncing, a
 * once-a-week gate, level icons, clipboard copy, a bottom toast, system bar flags and view
 * capture. Each test checks one helper's observable effect on the view, window, clipboard or
 * toast.
 */
package app.util2

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The Android helpers of util2 that no screen calls yet. */
@RunWith(RobolectricTestRunner::class)
class UiHelpersTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun debouncedClickDropsASecondClickWithinTheInterval() {
        var runs = 0
        val view = View(context).apply { setDebouncedClickListener { runs++ } }
        view.performClick()
        // The second click comes straight after the first, inside the debounce interval, so only
        // one run counts.
        view.performClick()
        assertEquals(1, runs)
    }

    @Test
    fun weekElapsedOnceThenNotUntilAWeekLater() {
        // The first call in a fresh app reports elapsed; the immediate second call does not.
        assertTrue(isWeekElapsed())
        assertFalse(isWeekElapsed())
    }

    @Test
    fun levelsOneToFiveHaveTheirIconAndOthersTheSixth() {
        // Compares constantState, because drawables loaded separately are different objects yet
        // share one state for the same resource.
        fun state(id: Int) = ResourceUtil.getDrawable(id)!!.constantState
        assertEquals(state(R.drawable.ic_level_3), getLevelDrawable(3).constantState)
        // 0 is outside 1 to 5, so it falls back to the sixth icon.
        assertEquals(state(R.drawable.ic_level_6), getLevelDrawable(0).constantState)
        // 5 is still in range and must not get the fallback.
        assertNotEquals(state(R.drawable.ic_level_6), getLevelDrawable(5).constantState)
    }

    @Test
    fun copyPutsTheTextOnTheClipboardWithNoToastFromApi33() {
        copyToClipboard("abc")
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("abc", clip.getItemAt(0).text.toString())
        // No toast is expected from the copy helper on API 33 and above.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun applaudHintToastsTheMessageAtTheBottom() {
        showApplaudHint("+1")
        // The toast is shown through the main looper, so the looper is idled before the latest
        // toast is read.
        ShadowLooper.idleMainLooper()
        val toast = ShadowToast.getLatestToast()
        assertEquals("+1", toast.view!!.findViewById<TextView>(R.id.tv)!!.text.toString())
        assertEquals(Gravity.BOTTOM, toast.gravity)
        // The offset is 128 dp converted to pixels for the current density.
        assertEquals(ScreenUtils.dp2px(128), toast.yOffset)
    }

    @Test
    fun systemBarsColorSetsTheColorAndOnlyTheLightNavigationBit() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val decor = activity.window.decorView
        // Starts with only the light status bar flag set, so the checks can show that it survives.
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        activity.setSystemBarsColor(android.R.color.black, true)
        assertEquals(Color.BLACK, activity.window.navigationBarColor)
        // Passing true sets the navigation bar colour and adds the light navigation flag, leaving
        // the status flag as it was.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, decor.systemUiVisibility)
        activity.setSystemBarsColor(android.R.color.white, null)
        // Passing null leaves the light navigation flag as it was.
        assertTrue(decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR != 0)
        activity.setNavigationBarLightMode(false)
        // setNavigationBarLightMode(false) clears only the navigation flag.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.systemUiVisibility)
    }

    @Test
    fun captureViewLaysOutAnUnmeasuredViewAndKeepsItsCacheSettings() {
        val view = TextView(context).apply { text = "capture" }
        // The view has never been measured or laid out, so captureView has to do both itself.
        val bitmap = captureView(view)
        assertTrue(bitmap.width > 0 && bitmap.width == view.measuredWidth && bitmap.height == view.measuredHeight)
        // The drawing cache flag must end as it started, off.
        assertFalse(view.isDrawingCacheEnabled)
    }
}
