// Stand-in for the SpEditTool library's default key-event hook: Backspace right after an
// IntegratedSpan first selects the whole span (and is consumed); the next Backspace deletes it.
package com.sunhapper.x.spedit.view

import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import com.sunhapper.x.spedit.mention.span.IntegratedSpan

class DefaultKeyEventProxy : KeyEventProxy {

    override fun onKeyEvent(keyEvent: KeyEvent, text: Editable): Boolean {
        if (keyEvent.keyCode != KeyEvent.KEYCODE_DEL || keyEvent.action != KeyEvent.ACTION_DOWN) return false
        val start = Selection.getSelectionStart(text)
        if (start != Selection.getSelectionEnd(text)) return false
        val span = text.getSpans(start, start, IntegratedSpan::class.java).firstOrNull {
            text.getSpanEnd(it) == start && text.getSpanStart(it) < start
        } ?: return false
        Selection.setSelection(text, text.getSpanStart(span), start)
        return true
    }
}
