/*
 * Inflates the applaud-hint layout, puts msg into its text view and shows the whole view as a
 * toast near the bottom of the screen.
 */
package app.util2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.config3.AppHolder
import app.ui.ToastUtil
import com.zaldaria.cartoon.R

fun showApplaudHint(msg: String) {
    val inflater = AppHolder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val binding: View = inflater.inflate(R.layout.layout_applaud_hint, null)
    val hintTv = binding.findViewById<TextView>(R.id.tv)
    hintTv!!.text = msg
    // The 128 dp offset is converted to pixels and lifts the hint above the bottom edge.
    ToastUtil.showViewAt(binding, Gravity.BOTTOM, 0, ScreenUtils.dp2px(128))
}
