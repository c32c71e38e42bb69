package com.welmerel.cartoon.data.event

/**
 * 时间表的筛选条件变了
 */
class ScheduleFilterConditionsChangeEvent
