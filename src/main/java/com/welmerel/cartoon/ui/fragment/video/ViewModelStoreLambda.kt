/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on first call.
 */
package com.welmerel.cartoon.ui.fragment.video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
