// Stand-in for the SpEditTool library's key-event hook of its edit text.
package com.sunhapper.x.spedit.view

import android.text.Editable
import android.view.KeyEvent

interface KeyEventProxy {
    /** Returns true when the event was handled and must not reach the text. */
    fun onKeyEvent(keyEvent: KeyEvent, text: Editable): Boolean
}
