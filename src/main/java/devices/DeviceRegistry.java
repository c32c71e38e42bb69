/*
 * Process-wide singleton holding DlnaDevice wrappers in a copy-on-write list, so discovery can add
 * and remove while the list screen iterates without locking. Lookups match on the wrapped cling
 * Device, and release empties the list and drops the singleton.
 */
package devices;

import androidx.annotation.Nullable;

import org.fourthline.cling.model.meta.Device;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import app.model.DlnaDevice;

/**
 * The renderers found so far, shared by the discovery listener and the device list.
 */
public class DeviceRegistry {
    private static DeviceRegistry instance;
    private final Collection<DlnaDevice> devices = new CopyOnWriteArrayList<>();

    public static synchronized DeviceRegistry getInstance() {
        if (instance == null) instance = new DeviceRegistry();
        return instance;
    }

    public void add(DlnaDevice device) {
        // No duplicate check: adding the same device twice lists it twice.
        devices.add(device);
    }

    public void remove(DlnaDevice device) {
        devices.remove(device);
    }

    /** The entry wrapping this UPnP device, or null. */
    @Nullable
    public DlnaDevice find(Device device) {
        for (DlnaDevice d : devices) {
            if (d.getDevice().equals(device)) return d;
        }
        return null;
    }

    public Collection<DlnaDevice> getDevices() {
        // Returns the live list, not a copy; an iteration sees a snapshot taken when it starts.
        return devices;
    }

    /** Empties and drops the shared registry; the next getInstance starts a new one. */
    public void release() {
        devices.clear();
        instance = null;
    }
}
