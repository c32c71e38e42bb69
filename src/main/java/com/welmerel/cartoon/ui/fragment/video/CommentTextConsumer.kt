/*
 * Stateless text callback that shows each message it receives as a short toast.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil

internal object CommentTextConsumer : (String) -> Unit {
    override fun invoke(msg: String) {
        ToastUtil.showShort(msg)
    }
}
