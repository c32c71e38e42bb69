/*
 * Built entirely in code and hidden at first. DKPlayer hands it the ControlWrapper through attach,
 * and both show and choose act on the player only after that. A pick sets the speed, hides the
 * list and reports the choice.
 */
package com.valberex.dkplayer.component

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * A DKPlayer control layer listing the play speeds. show() opens it over the video; picking a
 * speed sets it on the player, closes the list and tells the listener.
 */
class CustomPlaySpeedView(context: Context) : LinearLayout(context), IControlComponent {

    class PlaySpeed(val speed: Float, val speedDesc: String)

    private var controlWrapper: ControlWrapper? = null
    private var listener: ((PlaySpeed) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        visibility = GONE
        // Alpha 0xCC is 204 of 255, so the black backdrop is about 80 percent opaque.
        setBackgroundColor(Color.argb(0xCC, 0, 0, 0))
        // Labels use Float.toString, so 1.0f shows "1.0X" and 0.75f shows "0.75X".
        listOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f).map { PlaySpeed(it, "${it}X") }.forEach { speed ->
            addView(TextView(context).apply {
                text = speed.speedDesc
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setPadding(0, 16, 0, 16)
                setOnClickListener { choose(speed) }
            })
        }
    }

    fun setOnPlaySpeedSwitchListener(listener: (PlaySpeed) -> Unit) {
        this.listener = listener
    }

    fun show() {
        // The standard controls are hidden first so they don't cover the list.
        controlWrapper?.hide()
        visibility = VISIBLE
    }

    private fun choose(speed: PlaySpeed) {
        controlWrapper?.setSpeed(speed.speed)
        visibility = GONE
        // Called after the list is hidden, with the chosen PlaySpeed including its label.
        listener?.invoke(speed)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    /**
     * The list manages its own visibility, so the player's state and progress callbacks are
     * ignored.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
