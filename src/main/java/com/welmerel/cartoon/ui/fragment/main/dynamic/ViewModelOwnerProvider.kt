/*
 * Calls the wrapped owner producer anew on each invocation, caching nothing, unlike the Lazy
 * owners used elsewhere.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
