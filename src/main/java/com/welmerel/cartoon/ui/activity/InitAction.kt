package com.welmerel.cartoon.ui.activity

import kotlin.jvm.internal.Lambda

/**
 * 初始化视图 Lambda
 *
 * @param activity VideoDetailActivity 实例
 */
internal class InitAction(
    private val activity: VideoDetailActivity
) : Lambda<Unit>(0),
    () -> Unit {

    /**
     * Runs the activity's view setup each time it is invoked.
     */
    override fun invoke() {
        activity.initViews()
    }
}
