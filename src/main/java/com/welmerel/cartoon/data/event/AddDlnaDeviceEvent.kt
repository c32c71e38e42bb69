package com.welmerel.cartoon.data.event

import app.model.DlnaDevice

/**
 * 发现了投屏设备
 */
class AddDlnaDeviceEvent(val device: DlnaDevice)
