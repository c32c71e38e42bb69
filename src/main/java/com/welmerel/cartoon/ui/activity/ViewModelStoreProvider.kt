/*
 * Returns the activity's viewModelStore on each call, so the store is read when invoked.
 */
package com.welmerel.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
