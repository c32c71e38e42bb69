/*
 * Supplies the CreationExtras for ViewModel creation: a caller-given producer wins, otherwise the
 * owner's default extras are used when it provides them, else CreationExtras.Empty.
 */
package com.welmerel.cartoon.ui.fragment.video

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasLambda(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        if(extrasProducer != null) {
            return extrasProducer.invoke()
        }
        // The lazy owner is resolved only when no producer was given.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
