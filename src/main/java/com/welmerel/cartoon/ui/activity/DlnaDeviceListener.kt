/*
 * Turns each device added or removed callback into an Add or Remove DlnaDeviceEvent on the default
 * EventBus, so subscribers learn of discovery changes without holding this listener.
 */
package com.welmerel.cartoon.ui.activity

import app.model.DlnaDevice
import app.model.ValueSource
import app.avtransport.listener.DeviceListener
import com.welmerel.cartoon.data.event.AddDlnaDeviceEvent
import com.welmerel.cartoon.data.event.RemoveDlnaDeviceEvent
import org.greenrobot.eventbus.EventBus

// Forwards DLNA device discovery changes to the event bus.
class DlnaDeviceListener : DeviceListener {
        override fun onDeviceAdded(device: ValueSource<*>?) {
            // The cast requires a DlnaDevice here; a null or any other ValueSource makes it throw.
            EventBus.getDefault().post(AddDlnaDeviceEvent(device as DlnaDevice))
        }

        override fun onDeviceRemoved(device: ValueSource<*>?) {
            EventBus.getDefault().post(RemoveDlnaDeviceEvent(device as DlnaDevice))
        }
    }
