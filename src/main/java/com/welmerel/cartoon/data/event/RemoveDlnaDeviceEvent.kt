package com.welmerel.cartoon.data.event

import app.model.DlnaDevice

/**
 * 投屏设备离开
 */
class RemoveDlnaDeviceEvent(val device: DlnaDevice)
