// Stand-in for the SpEditTool library's editable factory: each editable text it makes carries the
// given span watchers over its whole length.
package com.sunhapper.x.spedit.view

import android.text.Editable
import android.text.SpanWatcher
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

class SpXEditableFactory(private val watchers: List<SpanWatcher>) : Editable.Factory() {

    override fun newEditable(source: CharSequence): Editable {
        val editable = SpannableStringBuilder(source)
        for (watcher in watchers) {
            editable.setSpan(watcher, 0, editable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE or (100 shl Spannable.SPAN_PRIORITY_SHIFT))
        }
        return editable
    }
}
