/*
 * Forwards each call to the wrapped producer and returns whatever owner it yields.
 */
package com.welmerel.cartoon.ui.fragment.video

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
