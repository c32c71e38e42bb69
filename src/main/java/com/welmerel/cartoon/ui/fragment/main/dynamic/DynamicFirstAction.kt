/*
 * Action that asks the list fragment to delete the captured dynamic, identified by its id alone.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import com.welmerel.cartoon.data.http.dynamic.Dynamic

class DynamicFirstAction(
    private val fragment: DynamicListFragment,
    private val dynamic: Dynamic,
) : () -> Unit {

    override fun invoke() = fragment.deleteDynamic(dynamic.id)
}
