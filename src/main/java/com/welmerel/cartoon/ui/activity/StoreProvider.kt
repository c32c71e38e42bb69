/*
 * Returns the activity's ViewModelStore on each call, for use as a store supplier function.
 */
package com.welmerel.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
