/*
 * Supplies CreationExtras from an optional producer and falls back to the activity's default
 * extras otherwise.
 */
package com.welmerel.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducerWithFallback(val extrasProducer: (() -> CreationExtras)?,val activity :ComponentActivity):() ->CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when the producer itself is null, because its result type is
        // non-null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
