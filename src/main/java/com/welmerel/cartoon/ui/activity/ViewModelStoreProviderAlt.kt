/*
 * Returns the activity's ViewModelStore each time it is invoked, and holds no store of its own.
 */
package com.welmerel.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderAlt(val activity :ComponentActivity):() ->ViewModelStore{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
