/*
 * Returns CreationExtras from the optional producer, or the activity's default extras when no
 * producer was given.
 */
package com.welmerel.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducerWithFallbackAlt(val extrasProducer :(() -> CreationExtras)?, val activity : ComponentActivity) :() ->CreationExtras{
    override fun invoke(): CreationExtras {
        // A non-null producer always wins; the activity defaults are used only for a null
        // producer.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
