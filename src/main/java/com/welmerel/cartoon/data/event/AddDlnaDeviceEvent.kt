package com.welmerel.cartoon.data.event

import app.model.DlnaDevice

/** A renderer was found. */
class AddDlnaDeviceEvent(val device: DlnaDevice)
