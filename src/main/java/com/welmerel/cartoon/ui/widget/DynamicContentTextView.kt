/*
 * A text view that clips long content to collapseLines lines and adds a tappable show-more link.
 * setContent stores the text and runs applyCollapse. That method measures the content with a
 * StaticLayout at initWidth minus horizontal padding, keeps the first collapseLines lines when
 * there are more, and appends a newline, an ellipsis and showMoreSpan. Tapping the link invokes
 * onShowMoreClick. setInitWidth must be called before setContent, because measurement uses that
 * width rather than the view's laid-out width.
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

class DynamicContentTextView : AppCompatTextView {

    var onShowMoreClick: (() -> Unit)? = null
    private var initWidth = 0
    private var content: CharSequence = ""
    private var collapseLines = 4
    /**
     * Only the first four characters of the resource string get the click handling and color.
     */
    val showMoreSpan = SpannableString(context.getString(R.string.dl_show_more)).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onShowMoreClick?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.ct_blue)
                ds.isUnderlineText = false
            }

        }, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    fun setInitWidth(width: Int) {
        initWidth = width
    }

    fun setContent(content: CharSequence) {
        this.content = content
        applyCollapse()
    }

    fun applyCollapse() {
        var text: CharSequence = content
        var addShowMoreSpan = false
        val availableHeight = getMaxLines()
        // The max-lines value only decides whether truncation runs; the cut point comes from
        // collapseLines.
        if (availableHeight > 0) {
            val staticLayout = buildLayout(content)
            val totalLineCount = staticLayout.lineCount
            if (totalLineCount > collapseLines) {
                val lastIndex = collapseLines - 1
                // getLineEnd of line index 3 is the offset just past the fourth line, so a
                // six-line text keeps exactly its first four lines.
                text = content.subSequence(0, staticLayout.getLineEnd(lastIndex))
                addShowMoreSpan = true
            }
        }
        setText(text)
        if (addShowMoreSpan) {
            append("\n")
            append("...")
            append(showMoreSpan)
            // Needed for the ClickableSpan to receive taps.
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
