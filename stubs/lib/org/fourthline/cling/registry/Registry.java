// Stand-in for Cling's org.fourthline.cling.registry.Registry: keeps the devices found on the network and tells its
// listeners about each new one on the service's thread.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.RemoteDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * A class here; in Cling Registry is an interface, implemented by RegistryImpl.
 */
public class Registry {
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<RemoteDevice> devices = new CopyOnWriteArrayList<>();
    private final Executor executor;

    public Registry(Executor executor) {
        this.executor = executor;
    }

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    /** A device already known is not announced again. */
    public void addDevice(RemoteDevice device) {
        if (!devices.addIfAbsent(device)) return;
        for (RegistryListener listener : listeners) {
            executor.execute(() -> {
                listener.remoteDeviceDiscoveryStarted(this, device);
                listener.remoteDeviceAdded(this, device);
            });
        }
    }

    public void shutdown() {
        listeners.clear();
        devices.clear();
    }
}
