// Stand-in for the SpEditTool library's GIF watcher: an image span added to the text whose picture
// animates gets the view as its drawable's callback, so each frame redraws the view.
package com.sunhapper.x.spedit.gif.watcher

import android.graphics.drawable.Drawable
import android.text.SpanWatcher
import android.text.Spannable
import android.text.style.DynamicDrawableSpan
import android.widget.TextView

class GifWatcher(private val view: TextView) : SpanWatcher, Drawable.Callback {

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
        if (what is DynamicDrawableSpan) {
            what.drawable?.callback = this
        }
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {}

    override fun invalidateDrawable(who: Drawable) {
        view.invalidate()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        view.postDelayed(what, `when` - android.os.SystemClock.uptimeMillis())
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        view.removeCallbacks(what)
    }
}
