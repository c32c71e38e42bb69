/*
 * Supplies ViewModel creation extras, using the given producer when one exists and otherwise the
 * activity's defaults.
 */
package com.welmerel.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer's result type is non-null, so the fallback applies only when no producer
        // was given.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
