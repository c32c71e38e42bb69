/*
 * Draws the button entirely in onDraw from the view's size: a stroked ring inset by its own line
 * width and, inside it, either two pause bars or a play triangle, both sized from half the ring's
 * radius. setPlayingState and setPausedState only flip playing and request a redraw.
 */
package com.welmerel.cartoon.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.welmerel.cartoon.R.styleable

/**
 * The cast screen's play button: a ring with a play triangle while paused and two pause bars
 * while playing. Colors and line widths come from the play attributes.
 */
class ENPlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    /**
     * Reused across draws and reset before each triangle, so onDraw allocates nothing.
     */
    private val path = Path()
    private var playing = false

    init {
        // Missing attributes fall back to a light gray ring, white lines and 4px widths.
        val a = context.obtainStyledAttributes(attrs, styleable.play)
        bgPaint.color = a.getColor(styleable.play_play_bg_line_color, Color.LTGRAY)
        bgPaint.strokeWidth = a.getDimension(styleable.play_play_bg_line_width, 4f)
        linePaint.color = a.getColor(styleable.play_play_line_color, Color.WHITE)
        linePaint.strokeWidth = a.getDimension(styleable.play_play_line_width, 4f)
        a.recycle()
    }

    fun setPlayingState() {
        playing = true
        invalidate()
    }

    fun setPausedState() {
        playing = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Inset by the ring's width so the stroke stays inside the view; a 100×80 view with a 4px
        // ring gives centre (50, 40) and r = 36.
        val r = minOf(cx, cy) - bgPaint.strokeWidth
        // A view too small for the ring draws nothing.
        if (r <= 0) return
        canvas.drawCircle(cx, cy, r, bgPaint)
        // For r = 36, s = 18: the bars stand at cx ± 9 from cy − 18 to cy + 18, and the triangle
        // runs from (cx − 9, cy − 18) to (cx + 18, cy) and back to (cx − 9, cy + 18).
        val s = r / 2
        if (playing) {
            canvas.drawLine(cx - s / 2, cy - s, cx - s / 2, cy + s, linePaint)
            canvas.drawLine(cx + s / 2, cy - s, cx + s / 2, cy + s, linePaint)
        } else {
            path.reset()
            path.moveTo(cx - s / 2, cy - s)
            path.lineTo(cx + s, cy)
            path.lineTo(cx - s / 2, cy + s)
            path.close()
            canvas.drawPath(path, linePaint)
        }
    }
}
