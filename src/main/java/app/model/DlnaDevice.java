/*
 * Wraps a Cling Device for lists and events; getDevice and getValue both return the same instance,
 * fixed at construction.
 */
package app.model;

import org.fourthline.cling.model.meta.Device;

/**
 * A renderer found on the network, as the device list shows it and the casting screen picks it.
 */
public class DlnaDevice implements ValueSource<Device> {
    private final Device device;

    public DlnaDevice(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    @Override
    public Device getValue() {
        return device;
    }
}
