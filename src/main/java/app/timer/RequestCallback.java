package app.timer;

import devices.Device;
import devices.DeviceRegistry;

import app.avtransport.listener.DeviceListener;

import requests.Request;
import requests.Response;

import callbacks.BaseCallback;
import callbacks.RequestController;

import constants.RequestTypes;

/**
 * Keeps DeviceRegistry in step with request outcomes and reports each change to the listener; does
 * nothing while no listener is set.
 */
public class RequestCallback extends BaseCallback {

    public DeviceListener listener;

    public void setListener(DeviceListener listener) {
        this.listener = listener;
    }

    /**
     * Only devices already in the registry are refreshed; requests matching no device are ignored.
     */
    public void deliverSuccess(Request request) {
        if (listener != null) {
            Device device = DeviceRegistry.getInstance().find(request);
            if (device != null) {
                DeviceRegistry.getInstance().update(device);
                listener.onDeviceUpdated(device);
            }
        }
    }

    /**
     * Final, so the discovery-type check cannot be overridden; without a listener nothing is added
     * to the registry.
     */
    public final void deliverFail(Request request) {
        // Only requests of the discovery type register a new device
        if (!request.getType().equals(RequestTypes.DISCOVERY))
            return;

        if (listener != null) {
            Device device = new Device(request);
            DeviceRegistry.getInstance().add(device);
            listener.onDeviceAdded(device);
        }

    }

    @Override
    public void onSuccess(RequestController controller, Response response) {
        deliverSuccess(response);
    }

    @Override
    public void onCancel(RequestController controller, Response response) {
    }

    @Override
    public void onError(RequestController controller, Response response, Exception e) {
        deliverSuccess(response);
    }

    @Override
    public void onStart(RequestController controller, Response response) {
        deliverFail(response);
    }

    @Override
    public void onEnd(RequestController controller, Response response) {
    }

}
