/*
 * Returns the view model store of a lazily resolved owner; the first call creates the owner, later
 * calls reuse it.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
