/*
 * Extends AppCompatEditText so each editable it creates comes from SpXEditableFactory, which is
 * given a SpanChangedWatcher and a GifWatcher, and key events go to a KeyEventProxy before default
 * handling. Hardware keys reach the proxy through the key listener set in each constructor.
 * Soft-keyboard input reaches it through MyInputConnection, which turns a one-character backspace
 * into DEL key events. Committing "#" also runs the callback passed to setJumpTopicAction.
 */
package com.welmerel.cartoon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.sunhapper.x.spedit.gif.watcher.GifWatcher
import com.sunhapper.x.spedit.mention.watcher.SpanChangedWatcher
import com.sunhapper.x.spedit.view.DefaultKeyEventProxy
import com.sunhapper.x.spedit.view.KeyEventProxy
import com.sunhapper.x.spedit.view.SpXEditableFactory

class MySpXEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        setEditableFactory(SpXEditableFactory(arrayListOf(SpanChangedWatcher(), GifWatcher(this))))
        setOnKeyListener { _, _, event ->
            handleKeyEvent(event)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setEditableFactory(SpXEditableFactory(arrayListOf(SpanChangedWatcher(), GifWatcher(this))))
        setOnKeyListener { _, _, event ->
            handleKeyEvent(event)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setEditableFactory(SpXEditableFactory(arrayListOf(SpanChangedWatcher(), GifWatcher(this))))
        setOnKeyListener { _, _, event ->
            handleKeyEvent(event)
        }
    }

    /**
     * Kotlin runs this initializer before any secondary constructor body, so the listeners set in
     * the constructors already see this proxy.
     */
    private var keyEventProxy: KeyEventProxy = DefaultKeyEventProxy()

    /**
     * Returns true when the proxy consumes the event, which stops default handling in both the key
     * listener and sendKeyEvent.
     */
    private fun handleKeyEvent(event: KeyEvent): Boolean {
        return keyEventProxy.onKeyEvent(event, text!!)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        if (connection == null) {
            return null
        } else {
            // Wrapping the framework connection lets the overrides below intercept soft-keyboard
            // edits.
            return MyInputConnection(connection, true)
        }
    }

    private var jumpTopicAction: (() -> Unit)? = null

    fun setJumpTopicAction(action: () -> Unit) {
        jumpTopicAction = action
    }

    inner class MyInputConnection(target: InputConnection, mutable: Boolean) :
        InputConnectionWrapper(target, mutable) {
        override fun sendKeyEvent(event: KeyEvent): Boolean {
            return handleKeyEvent(event) || super.sendKeyEvent(event)
        }

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // An IME backspace of one character before the cursor (1, 0) becomes a DEL down and up
            // pair so the proxy can handle it. Other lengths, such as (2, 0), delete directly.
            if (beforeLength == 1 && afterLength == 0) {
                // backspace => hook the key event
                return (sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)))
            } else {
                return super.deleteSurroundingText(beforeLength, afterLength)
            }
        }

        override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
            // Only an exact "#" commit runs the callback, and the text is still committed
            // afterwards.
            if (jumpTopicAction != null && "#" == text) {
                jumpTopicAction?.invoke()
            }
            return super.commitText(text, newCursorPosition)
        }
    }


}
