/*
 * Measures BaseIndicatorDrawer with three indicators, where the checked one is wider than the
 * rest. It checks that vertical orientation swaps width and height, and that a colour evaluator
 * exists for slide mode 4 but not for mode 0.
 */
package indicator

import com.zhpan.indicator.option.IndicatorOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseIndicatorDrawerTest {

    /**
     * The empty object body instantiates the drawer with no overrides, so everything measured
     * comes from BaseIndicatorDrawer itself.
     */
    private fun drawer(orientation: Int = 0, slideMode: Int = 0) = object : BaseIndicatorDrawer(
        IndicatorOptions().apply {
            count = 3; indicatorGap = 8f; indicatorHeight = 8f; normalWidth = 8f; checkedWidth = 20f
            this.orientation = orientation; this.slideMode = slideMode
        }) {}

    @Test
    fun measureSizesTheRowFromGapsAndWidthsAndSwapsThemWhenVertical() {
        // gaps 2 * 8, the wider slider 20, two narrow radii 2 * 8, plus 6; height 8 + 3
        val horizontal = drawer().measure(0, 0)
        assertEquals(58, horizontal.x)
        assertEquals(11, horizontal.y)
        val vertical = drawer(orientation = 1).measure(0, 0)
        assertEquals(11, vertical.x)
        assertEquals(58, vertical.y)
    }

    @Test
    fun onlyColourSlideModesGetAnEvaluator() {
        assertNull(drawer(slideMode = 0).mArgbEvaluator)
        assertNotNull(drawer(slideMode = 4).mArgbEvaluator)
    }
}
