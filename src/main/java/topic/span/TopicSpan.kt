/*
 * Builds the "#name " text for a topic as a Spannable carrying two spans, a blue clickable one and
 * the TopicSpan itself for the mention editor. A click opens TopicDetailActivity unless clickable
 * is false or that activity already shows the same topic id.
 */
package topic.span

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.util2.ResourceUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.topic.TopicForSpan
import com.welmerel.cartoon.ui.activity.TopicDetailActivity
import com.sunhapper.x.spedit.mention.span.IntegratedSpan

class TopicSpan(val topic: TopicForSpan,
                val clickable: Boolean
                ) : IntegratedSpan {

    companion object {
        /**
         * [\s\S]*? also matches newlines, and being lazy, it makes two tags in one string give two
         * matches.
         */
        val topicPattern = "<topic>([\\s\\S]*?)</topic>".toRegex()
    }

    val text: String get() = "#${topic.name} "

    fun getSpannable(): Spannable? {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (!clickable) return
                val ctx = view.context
                // Already showing this topic: don't open it again
                if (ctx is TopicDetailActivity) if (ctx.getTopicId() == topic.id) return
                TopicDetailActivity.start(view.context, topic.id, topic.name)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResourceUtil.instance.getColor(R.color.ct_blue)
                ds.isUnderlineText = false
            }
        }
        // For a topic named "news" the text is "#news " (length 6), so the click span covers 0..5
        // and this span covers 0..6.
        val text = SpannableString(this.text)
        // The click span leaves out the trailing space
        text.setSpan(clickableSpan, 0, text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(this, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

}
