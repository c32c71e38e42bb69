package com.welmerel.cartoon.ui.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Base of the layout-backed dialogs: the content view is inflated from layoutRes.
 */
abstract class BaseDialogFragment(@LayoutRes layoutRes: Int) : DialogFragment(layoutRes)
