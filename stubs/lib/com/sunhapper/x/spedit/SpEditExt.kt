// Stand-in for the SpEditTool library's insert helper: puts a (spanned) text in place of the
// selection, or at the cursor, or at the end when there is no cursor.
package com.sunhapper.x.spedit

import android.text.Editable
import android.text.Selection

fun Editable.insertSpannableString(text: CharSequence) {
    val start = Selection.getSelectionStart(this)
    val end = Selection.getSelectionEnd(this)
    if (start < 0 || end < 0) {
        append(text)
    } else {
        replace(minOf(start, end), maxOf(start, end), text)
    }
}
