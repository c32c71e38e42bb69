package com.welmerel.cartoon.ui.activity

import app.util2.NetworkUtil
import app.util2.isWeekElapsed
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Suspend block that fills both hint flags for the caller.
fun refreshHintFlags(
    needShowMobileDataHint: Ref.BooleanRef,
    needShowBewareOfFraudHint: Ref.BooleanRef
): suspend CoroutineScope.() -> Unit = {
    needShowMobileDataHint.element = NetworkUtil.getActiveNetworkInfo2()
    needShowBewareOfFraudHint.element = isWeekElapsed()
}
