// Stand-in for the SpEditTool library's span watcher: keeps the cursor and selection ends out of
// the inside of an IntegratedSpan, moving them to its nearer edge.
package com.sunhapper.x.spedit.mention.watcher

import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import com.sunhapper.x.spedit.mention.span.IntegratedSpan

class SpanChangedWatcher : SpanWatcher {

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what !== Selection.SELECTION_START && what !== Selection.SELECTION_END) return
        val span = text.getSpans(nstart, nstart, IntegratedSpan::class.java).firstOrNull {
            text.getSpanStart(it) < nstart && nstart < text.getSpanEnd(it)
        } ?: return
        val spanStart = text.getSpanStart(span)
        val spanEnd = text.getSpanEnd(span)
        val edge = if (nstart - spanStart < spanEnd - nstart) spanStart else spanEnd
        if (what === Selection.SELECTION_START) {
            Selection.setSelection(text, edge, Selection.getSelectionEnd(text))
        } else {
            Selection.setSelection(text, Selection.getSelectionStart(text), edge)
        }
    }
}
