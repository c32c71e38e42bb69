package com.welmerel.cartoon.data.event

import app.model.DlnaDevice

/** A renderer left the network. */
class RemoveDlnaDeviceEvent(val device: DlnaDevice)
