package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil

/**
 * 以短提示显示传入文本的 lambda
 */
val LogUrlLambda: (String) -> Unit = { ToastUtil.showShort(it) }
