// Stand-in for Cling's org.fourthline.cling.controlpoint.ControlPoint: searching finds the renderers of
// org.fourthline.cling.standin.MediaRenderer, and actions and subscriptions run on the service's thread.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.standin.MediaRenderer;

import java.util.concurrent.Executor;

public class ControlPoint {
    private final Registry registry;
    private final Executor executor;

    public ControlPoint(Registry registry, Executor executor) {
        this.registry = registry;
        this.executor = executor;
    }

    /** Each renderer on the network answers the search; the registry announces it afterwards. */
    public void search() {
        executor.execute(() -> {
            for (MediaRenderer renderer : MediaRenderer.onNetwork()) registry.addDevice(renderer.getDevice());
        });
    }

    /**
     * Returns nothing, while Cling's returns a Future for the running action.
     */
    public void execute(ActionCallback callback) {
        executor.execute(callback);
    }

    public void execute(SubscriptionCallback callback) {
        executor.execute(callback);
    }
}
