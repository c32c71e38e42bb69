/*
 * Function object that copies a dynamic's content to the clipboard each time it is invoked.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.util2.copyToClipboard
import com.welmerel.cartoon.data.http.dynamic.Dynamic

class DynamicContentAction(
    private val dynamic: Dynamic,
) : () -> Unit {

    override fun invoke() = copyToClipboard(dynamic.content)
}
