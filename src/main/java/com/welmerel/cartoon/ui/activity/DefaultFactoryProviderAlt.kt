/*
 * Returns the given activity's default ViewModel factory whenever invoked, the same behavior as
 * DefaultFactoryProvider.
 */
package com.welmerel.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProviderAlt(val activity :ComponentActivity):() ->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // Read per call rather than stored at construction.
        return activity.defaultViewModelProviderFactory
    }
}
