/*
 * Turns a config-initialization error text into a localized message and shows it through the
 * activity.
 */
package com.welmerel.cartoon.ui.activity

import com.zaldaria.cartoon.R

class ConfigInitErrorHandler(
    private val activity: PublishDynamicActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        val format = activity.getString(R.string.pd_config_init_error_format)
        // The resource string is used as a format pattern, and the error text fills its argument.
        val message = String.format(format, it)
        activity.showMessage(message)
    }
}
