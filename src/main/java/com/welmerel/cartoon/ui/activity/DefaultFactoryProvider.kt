/*
 * Function object that hands out the activity's default ViewModel factory each time it is invoked.
 */
package com.welmerel.cartoon.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(val activity :ComponentActivity):() ->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // The property is read on every call, so nothing is cached here.
        return activity.defaultViewModelProviderFactory
    }

}
