/*
 * Adds a speed label to VodControlView's bottom container just before the full-screen button. The
 * label starts at 1.0X and changes only through setPlaySpeedTitle.
 */
package com.valberex.dkplayer.component

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import xyz.doikki.videocontroller.R
import xyz.doikki.videocontroller.component.VodControlView

/**
 * DKPlayer's bottom bar (play, time, seek, full screen) with a speed button before the full-screen
 * button; a click on it calls the listener, and the button shows the speed chosen.
 */
class CustomVodControlView(context: Context) : VodControlView(context) {

    private var listener: (() -> Unit)? = null

    private val speedTitle = TextView(context).apply {
        text = "1.0X"
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setPadding(24, 0, 24, 0)
        setOnClickListener { listener?.invoke() }
    }

    init {
        // The !! throws if the inflated layout has no bottom_container.
        val bottom = findViewById<LinearLayout>(R.id.bottom_container)!!
        // indexOfChild gives -1 if fullscreen is not a direct child of that container, and addView
        // with -1 appends at the end instead.
        bottom.addView(speedTitle, bottom.indexOfChild(findViewById(R.id.fullscreen)))
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setPlaySpeedTitle(title: String) {
        speedTitle.text = title
    }
}
