/*
 * Resolves one color attribute through the day theme and the night theme and compares each result
 * with a named color resource.
 */
package com.welmerel.cartoon

import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeResourcesTest {

    private fun themeColor(theme: Int, attr: Int): Int {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme)
        val value = TypedValue()
        // Passing true follows references, so data holds the final color value rather than a
        // resource id.
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }

    @Test
    fun dayAndNightThemesFillTheAttributesWithOppositeEndsOfTheScale() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getColor(R.color.ct_n50), themeColor(R.style.CtAppTheme, R.attr.color_n50))
        // The night theme maps color_n50 to ct_n950, the far end of the same scale.
        assertEquals(context.getColor(R.color.ct_n950), themeColor(R.style.CtAppTheme_Night, R.attr.color_n50))
    }
}
