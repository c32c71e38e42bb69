package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil

/**
 * 以短提示显示错误信息的 lambda
 */
val ShowErrorLambda: (Int, String) -> Unit = { code, msg -> ToastUtil.showShort(msg) }
