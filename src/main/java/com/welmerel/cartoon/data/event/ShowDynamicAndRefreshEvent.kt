package com.welmerel.cartoon.data.event

/**
 * 切到动态页并刷新（发布动态之后）
 */
class ShowDynamicAndRefreshEvent
