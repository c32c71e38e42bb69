/*
 * A text view acting as a send-code button that counts down. startCountdown disables it and runs a
 * CountDownTimer. Each tick writes the remaining whole seconds through a format string, and the
 * finish restores the enabled state and the default text. The setEnabled override ties text color
 * to the enabled state, so every enable or disable also recolors the text. cancelCountdown stops
 * any running timer and resets the view; it runs before each new countdown and on detach, so at
 * most one timer is held and none keeps running after the view leaves the window.
 */
package com.welmerel.cartoon.ui.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatTextView

import com.zaldaria.cartoon.R
import com.welmerel.cartoon.R.styleable

class CountdownTextView : AppCompatTextView {
    private var enabledColor: Int = 0
    private var disabledColor: Int = 0

    private var totalSeconds: Int = 0
    private var intervalSeconds: Int = 0

    private var countdownTimer: CountDownTimer? = null

    companion object {
        private fun resetViewText(view: CountdownTextView) {
            view.resetText()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.obtainStyledAttributes(
            attrs,
            styleable.CountdownTextView
        ).apply {
            // Styled attributes are read by index into the styleable array, with defaults of red,
            // gray, 60 seconds and 1 second; the finally block recycles the typed array even if a
            // read throws.
            try {
                enabledColor = getColor(3,
                    Color.RED)
                disabledColor = getColor(1,
                    Color.GRAY)
                totalSeconds = getInt(0,
                    60)
                intervalSeconds = getInt(2,
                    1)
            } finally {
                recycle()
            }
        }
        text = context.getString(R.string.get_verification_code)
        // Called explicitly so enabledColor, loaded just above, becomes the initial text color.
        setEnabled(true)
    }

    fun resetText() {
        isEnabled = true
        text = context.getString(R.string.get_verification_code)
    }

    fun disable() {
        isEnabled = false
    }

    fun startCountdown() {
        // This also re-enables the view and resets its text; disable() below turns it off again
        // before the new timer starts.
        cancelCountdown()
        // extra 100 ms so the last tick is not skipped
        val millisInFuture = totalSeconds * 1000L + 100
        // With the defaults, 60 s and 1 s give a 60,100 ms timer that ticks every 1,000 ms.
        val countdownInterval = intervalSeconds * 1000L

        countdownTimer = object : CountDownTimer(millisInFuture, countdownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("CountdownTextView", "onTick $millisUntilFinished")
                post {
                    this@CountdownTextView.run {
                        // Integer division truncates, so 59,100 ms left shows as 59.
                        text = String.format(
                            context.getString(R.string.countdown_format),
                            millisUntilFinished / 1000
                        )
                    }
                }
            }

            override fun onFinish() {
                Log.d("CountdownTextView", "onFinish")
                post {
                    resetViewText(this@CountdownTextView)
                }
            }
        }
        disable()
        countdownTimer?.start()
    }

    fun cancelCountdown() {
        countdownTimer?.cancel()
        resetText()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountdown()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            setTextColor(enabledColor)
        } else {
            setTextColor(disabledColor)
        }
    }
}
