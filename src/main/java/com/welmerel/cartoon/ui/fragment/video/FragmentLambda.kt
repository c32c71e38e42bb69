/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.welmerel.cartoon.ui.fragment.video

import androidx.fragment.app.Fragment

class FragmentLambda(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
