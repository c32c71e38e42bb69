package com.welmerel.cartoon.data.event

import com.welmerel.cartoon.data.http.common.CommonConfig

/**
 * 通用配置带来的系统公告
 */
class SystemNoticeEvent(val notice: CommonConfig.Notice?)
