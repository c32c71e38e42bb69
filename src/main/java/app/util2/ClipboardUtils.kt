/*
 * Copies text to the system clipboard as a plain-text clip with an empty label, then confirms with
 * a toast on older Android versions.
 */
package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import app.config3.AppHolder
import app.ui.ToastUtil

/**
 * 剪切板相关工具方法
 */

/**
 * 复制内容到剪切板，并提示用户
 */
fun copyToClipboard(textCopied: String) {
    val clipboard = AppHolder.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("","$textCopied")
    clipboard.setPrimaryClip(clip)

    // From API 33 the system shows its own copy confirmation, so the toast would duplicate it.
    if(Build.VERSION.SDK_INT <= 32){
        ToastUtil.showShort("复制成功")
    }
}
