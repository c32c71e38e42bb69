/*
 * A one-method contract: callers pass both measure spec ints and take back a
 * BaseIndicatorDrawer.Point2.
 */
package indicator

/**
 * Measures an indicator: the width and height it needs for the given measure specs.
 */
interface Descriptor {
    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): BaseIndicatorDrawer.Point2
}
