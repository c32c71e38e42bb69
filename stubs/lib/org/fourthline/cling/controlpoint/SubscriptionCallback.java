// Stand-in for Cling's org.fourthline.cling.controlpoint.SubscriptionCallback: subscribes to the events of one
// service of a renderer (org.fourthline.cling.standin.MediaRenderer) until end() is called.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.standin.MediaRenderer;

public abstract class SubscriptionCallback implements Runnable {
    protected final Service service;

    /** The renderer keeps the subscription until end(); the requested duration is not enforced. */
    protected SubscriptionCallback(Service service, int requestedDurationSeconds) {
        this.service = service;
    }

    public Service getService() {
        return service;
    }

    @Override
    public void run() {
        MediaRenderer renderer = service == null ? null : MediaRenderer.serving(service);
        if (renderer == null) {
            failed(null, null, null, "Service not reachable");
            return;
        }
        renderer.subscribe(this);
    }

    public synchronized void end() {
        MediaRenderer renderer = service == null ? null : MediaRenderer.serving(service);
        if (renderer != null) renderer.unsubscribe(this);
    }

    // Public here (protected in Cling) so the renderer stand-in can deliver them.
    public abstract void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception,
                                String defaultMsg);

    public abstract void established(GENASubscription subscription);

    public abstract void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus);

    public abstract void eventReceived(GENASubscription subscription);

    public abstract void eventsMissed(GENASubscription subscription, int numberOfMissedEvents);
}
