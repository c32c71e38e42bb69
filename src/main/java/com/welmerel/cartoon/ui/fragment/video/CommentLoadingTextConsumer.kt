/*
 * Singleton text callback that shows the given message as a short toast.
 */
package com.welmerel.cartoon.ui.fragment.video

import app.ui.ToastUtil

internal object CommentLoadingTextConsumer : (String) -> Unit {
    override fun invoke(message: String) {
        ToastUtil.showShort(message)
    }
}
