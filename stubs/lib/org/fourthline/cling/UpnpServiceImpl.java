// Stand-in for Cling's org.fourthline.cling.UpnpServiceImpl (cling-core is not on Maven Central): one registry and
// one control point sharing a background thread, as the real service runs its protocols off the caller's thread.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Takes no configuration and opens no network, unlike Cling's, which starts its network router
 * when constructed.
 */
public class UpnpServiceImpl {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "cling-upnp");
        t.setDaemon(true);
        return t;
    });
    private final Registry registry = new Registry(executor);
    private final ControlPoint controlPoint = new ControlPoint(registry, executor);

    public Registry getRegistry() {
        return registry;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void shutdown() {
        registry.shutdown();
        executor.shutdownNow();
    }
}
