/*
 * Keeps the shared DeviceRegistry singleton in step with Cling registry events and reports each
 * change to one DeviceListener. Device removal and failed discovery both go through
 * deliverSuccess, which drops the matching wrapped device, while device addition goes through
 * deliverFail, which wraps and stores a new one. Until setListener is called, events change
 * nothing, not even the registry.
 */
package app.timer;

import app.model.DlnaDevice;
import devices.DeviceRegistry;

import app.avtransport.listener.DeviceListener;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;

import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

import constants.RequestTypes;

public class RequestCallback extends DefaultRegistryListener {

    public DeviceListener listener;

    public void setListener(DeviceListener listener) {
        this.listener = listener;
    }

    public void deliverSuccess(Device request) {
        if (listener != null) {
            // Only devices already wrapped and stored are removed and reported; an unknown device
            // is ignored.
            DlnaDevice device = DeviceRegistry.getInstance().find(request);
            if (device != null) {
                DeviceRegistry.getInstance().remove(device);
                listener.onDeviceRemoved(device);
            }
        }
    }

    public final void deliverFail(Device request) {
        // Only requests of the discovery type register a new device
        if (!request.getType().equals(RequestTypes.DISCOVERY))
            return;

        if (listener != null) {
            DlnaDevice device = new DlnaDevice(request);
            DeviceRegistry.getInstance().add(device);
            listener.onDeviceAdded(device);
        }

    }

    @Override
    public void remoteDeviceRemoved(Registry controller, RemoteDevice response) {
        deliverSuccess(response);
    }

    @Override
    public void remoteDeviceDiscoveryStarted(Registry controller, RemoteDevice response) {
    }

    @Override
    public void remoteDeviceDiscoveryFailed(Registry controller, RemoteDevice response, Exception e) {
        // A failed discovery is handled like a removal, dropping any stored wrapper for that
        // device.
        deliverSuccess(response);
    }

    @Override
    public void remoteDeviceAdded(Registry controller, RemoteDevice response) {
        deliverFail(response);
    }

    @Override
    public void remoteDeviceUpdated(Registry controller, RemoteDevice response) {
    }

}
