/*
 * Applies the cap in onMeasure by swapping the parent's height spec for an AT_MOST spec of
 * maxHeight.
 */
package com.welmerel.cartoon.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.welmerel.cartoon.R.styleable

/**
 * A RecyclerView that grows with its items up to the maxHeight attribute, then scrolls.
 */
class MaxHeightRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, styleable.MaxHeightRecyclerView)
        // 0, the default, means no cap and the parent's spec is used as given.
        maxHeight = a.getDimensionPixelSize(styleable.MaxHeightRecyclerView_maxHeight, 0)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The cap replaces the parent's spec entirely; with maxHeight 300px the list measures at
        // most 300px whatever the parent asks.
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
