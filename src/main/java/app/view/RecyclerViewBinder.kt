/*
 * Builder calls collect per-row rules. apply stores the theme and themes every attached row, and
 * the attach listener themes each row attached afterwards. Before the first apply, nothing is
 * themed.
 */
package app.view

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binding.TextBinding
import binding.ViewBinding2
import binding.ViewThemeBinding

/**
 * Theme rules for views inside the rows of a list: applied to the rows on screen, and to each row
 * attached later, so recycled rows follow the theme too.
 */
class RecyclerViewBinder(private val recyclerView: RecyclerView) : ViewBinding2 {
    /**
     * Each rule is a factory, so every row gets its own binding built from that row's views.
     */
    private val rules = ArrayList<(View) -> ViewBinding2>()
    private var theme: Resources.Theme? = null
    private var themeId = 0

    init {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                theme?.let { applyTo(view, it) }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    /**
     * findViewById returns null if the row lacks that id, and the binding then does nothing.
     */
    fun background(id: Int, attr: Int): RecyclerViewBinder = also { rules.add { row -> ViewThemeBinding(row.findViewById(id), attr) } }

    fun textColor(id: Int, attr: Int): RecyclerViewBinder = also { rules.add { row -> TextBinding(row.findViewById(id), attr) } }

    override fun apply(theme: Resources.Theme, themeId: Int) {
        this.theme = theme
        this.themeId = themeId
        for (i in 0 until recyclerView.childCount) {
            applyTo(recyclerView.getChildAt(i), theme)
        }
    }

    private fun applyTo(row: View, theme: Resources.Theme) {
        // Rules added after apply reach only rows themed later, by a new apply or an attach.
        rules.forEach { it(row).apply(theme, themeId) }
    }
}
