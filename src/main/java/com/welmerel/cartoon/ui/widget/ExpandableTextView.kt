/*
 * A text view that toggles between a collapsed and a full view of its content. setContent stores
 * the text and shows it collapsed. showCollapsed trims it so the kept text plus an ellipsis fits
 * in collapseLines lines, then appends the ellipsis, a newline and expandSpan, whose click calls
 * showExpanded. showExpanded shows the whole content and, when it is longer than collapseLines,
 * appends a newline and collapseSpan, whose click returns to showCollapsed. Both measure with
 * buildLayout at initWidth minus padding, so setInitWidth and setCollapseLines should be called
 * before setContent.
 */
package com.welmerel.cartoon.ui.widget

import android.content.Context
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.zaldaria.cartoon.R

class ExpandableTextView : AppCompatTextView {

    private var initWidth: Int = 0
    private var content: CharSequence = ""

    private var collapseLines = 3

    /**
     * Only the first two characters of each label string get the click handling and color.
     */
    val expandSpan = SpannableString(context.getString(R.string.userpost_expand)).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showExpanded()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.ct_nfuck)
                ds.isUnderlineText = false
            }

        }, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    val collapseSpan = SpannableString(context.getString(R.string.userpost_collapse)).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showCollapsed()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.ct_nfuck)
                ds.isUnderlineText = false
            }

        }, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setInitWidth(width: Int) {
        initWidth = width
    }

    fun setCollapseLines(lines: Int) {
        collapseLines = lines
    }

    fun setContent(content: CharSequence) {
        this.content = content
        showCollapsed()
    }

    fun showExpanded() {
        // Assigning the text drops any previously appended span before the collapse link is added
        // again.
        text = content
        val staticLayout = buildLayout(content)
        //认为总行数跟折叠行数相等时无需折叠
        val totalLineCount = staticLayout.lineCount
        if (totalLineCount > collapseLines) {
            append("\n")
            append(collapseSpan)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun showCollapsed() {
        var text: CharSequence = content
        var addExpandSpan = false
        val availableHeight = maxLines
        if (availableHeight > 0) {
            var staticLayout = buildLayout(content)
            val totalLineCount = staticLayout.lineCount
            if (totalLineCount > collapseLines) {
                val lastIndex = collapseLines - 1
                text = content.subSequence(0, staticLayout.getLineEnd(lastIndex))

                // The ellipsis itself can push the text onto an extra line, so it is measured
                // together with the text.
                staticLayout = buildLayout(text.toString() + "...")
                // Each pass removes one trailing character and measures again; with 3 collapse
                // lines, a cut that wraps to 4 lines with the ellipsis shrinks until it fits in 3.
                while (staticLayout.lineCount > collapseLines) {
                    val length = text.length - 1
                    // Stops with a single character left rather than an empty string.
                    if (length == 0) {
                        break
                    }
                    text = text.subSequence(0, length)
                    staticLayout = buildLayout(text.toString() + "...")
                }
                addExpandSpan = true
            }
        }
        setText(text)
        if (addExpandSpan) {
            append("...")
            append("\n")
            append(expandSpan)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun buildLayout(text: CharSequence): StaticLayout {
        return StaticLayout(
            text,
            paint,
            initWidth - paddingStart - paddingEnd,
            Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier,
            lineSpacingExtra,
            false
        )
    }
}
