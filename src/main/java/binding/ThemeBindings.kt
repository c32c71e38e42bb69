/*
 * Turns theme attributes into colours or drawables and pushes them onto views. Each binding keeps
 * one view and one attribute and reads the attribute again on every apply, so a theme switch needs
 * only another apply with the new theme.
 */
package binding

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout

/**
 * One view tied to one theme attribute; apply re-reads the attribute from the given theme.
 */
interface ViewBinding2 {
    /**
     * themeId is passed through; none of the bindings in this file reads it.
     */
    fun apply(theme: Resources.Theme, themeId: Int)
}

private fun Resources.Theme.value(attr: Int): TypedValue? {
    val value = TypedValue()
    // resolveAttribute with resolveRefs true follows references to the final value. A false result
    // means the theme lacks attr, giving null.
    return if (resolveAttribute(attr, value, true)) value else null
}

/**
 * A literal colour such as #FF0000 resolves to a type in the colour-int range, with the ARGB value
 * in data. Any other type is treated as a resource reference.
 */
private fun TypedValue.isColor() = type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT

internal fun Resources.Theme.colors(attr: Int): ColorStateList? {
    val value = value(attr) ?: return null
    // A literal becomes a one-colour list. A reference is loaded as a colour state list against
    // this theme, so attributes inside it resolve too.
    return if (value.isColor()) ColorStateList.valueOf(value.data)
    else ResourcesCompat.getColorStateList(resources, value.resourceId, this)
}

internal fun Resources.Theme.drawable(attr: Int): Drawable? {
    val value = value(attr) ?: return null
    return if (value.isColor()) ColorDrawable(value.data)
    else ResourcesCompat.getDrawable(resources, value.resourceId, this)
}

/** Background drawable (or colour) from the attribute. */
class ViewThemeBinding(private val view: View?, private val attr: Int) : ViewBinding2 {
    override fun apply(theme: Resources.Theme, themeId: Int) {
        // A missing attribute clears the background. The colour bindings instead leave the view as
        // it was.
        view?.background = theme.drawable(attr)
    }
}

/** Background colour from the attribute. */
class ViewAttributeBinding(private val view: View?, private val attr: Int) : ViewBinding2 {
    override fun apply(theme: Resources.Theme, themeId: Int) {
        // Only defaultColor is used, so pressed or disabled colours in a state list are lost.
        theme.colors(attr)?.let { view?.setBackgroundColor(it.defaultColor) }
    }
}

/** Image drawable from the attribute. */
class ImageBinding(private val view: ImageView?, private val attr: Int) : ViewBinding2 {
    override fun apply(theme: Resources.Theme, themeId: Int) {
        view?.setImageDrawable(theme.drawable(attr))
    }
}

/** Tab text colours (a colour state list) from the attribute. */
class TabBinding(private val view: TabLayout?, private val attr: Int) : ViewBinding2 {
    override fun apply(theme: Resources.Theme, themeId: Int) {
        theme.colors(attr)?.let { view?.tabTextColors = it }
    }
}

/** Text colour from the attribute. */
class TextBinding(private val view: TextView?, private val attr: Int) : ViewBinding2 {
    override fun apply(theme: Resources.Theme, themeId: Int) {
        theme.colors(attr)?.let { view?.setTextColor(it) }
    }
}

/** Hint text colour from the attribute. */
class TextAttributeBinding(private val view: TextView?, private val attr: Int) : ViewBinding2 {
    override fun apply(theme: Resources.Theme, themeId: Int) {
        theme.colors(attr)?.let { view?.setHintTextColor(it) }
    }
}

/** Radio button text colours (checked and unchecked) from the attribute. */
class RadioBinding(private val view: RadioButton?, private val attr: Int) : ViewBinding2 {
    override fun apply(theme: Resources.Theme, themeId: Int) {
        theme.colors(attr)?.let { view?.setTextColor(it) }
    }
}
