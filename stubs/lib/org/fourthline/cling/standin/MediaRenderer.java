// Stand-in for a DLNA TV on the local network (a UPnP MediaRenderer; not a Cling class). It answers searches, and its
// AVTransport takes a URI, plays, pauses, stops and seeks; the position runs on with the clock while playing. It does
// not fetch the media, so it knows no duration and plays on until told otherwise. Subscribers to AVTransport get
// TransportState and AVTransportURI on each change; subscribers to RenderingControl get the volume once.
package org.fourthline.cling.standin;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.support.model.TransportState;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MediaRenderer {
    private static final String UPNP = "schemas-upnp-org";
    private static final MediaRenderer LIVING_ROOM_TV = new MediaRenderer("Living Room TV");

    private final Service avTransport = new Service(new ServiceType(UPNP, "AVTransport", 1));
    private final Service renderingControl = new Service(new ServiceType(UPNP, "RenderingControl", 1));
    private final RemoteDevice device;
    private final Map<SubscriptionCallback, GENASubscription> subscriptions = new LinkedHashMap<>();
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "renderer-events");
        t.setDaemon(true);
        return t;
    });
    private final int volume = 20;
    private String uri;
    private TransportState state = TransportState.NO_MEDIA_PRESENT;
    private long positionMs;
    private long playingSinceMs;

    private MediaRenderer(String friendlyName) {
        device = new RemoteDevice(new DeviceType(UPNP, "MediaRenderer", 1), new DeviceDetails(friendlyName),
            avTransport, renderingControl);
    }

    public static List<MediaRenderer> onNetwork() {
        return Collections.singletonList(LIVING_ROOM_TV);
    }

    public static MediaRenderer serving(Service service) {
        for (MediaRenderer renderer : onNetwork()) {
            if (renderer.avTransport == service || renderer.renderingControl == service) return renderer;
        }
        return null;
    }

    public RemoteDevice getDevice() {
        return device;
    }

    public synchronized void invoke(ActionInvocation invocation) throws ActionException {
        if (invocation.getService() != avTransport) throw new ActionException(401, "Invalid Action");
        switch (invocation.getActionName()) {
            case "SetAVTransportURI":
                String next = (String) invocation.getInput("CurrentURI");
                if (next == null || next.trim().isEmpty()) throw new ActionException(716, "Resource not found");
                uri = next;
                positionMs = 0;
                changeState(TransportState.STOPPED);
                break;
            case "Play":
                requireMedia();
                if (state != TransportState.PLAYING) {
                    playingSinceMs = now();
                    changeState(TransportState.PLAYING);
                }
                break;
            case "Pause":
                if (state != TransportState.PLAYING) throw new ActionException(701, "Transition not available");
                positionMs = position();
                changeState(TransportState.PAUSED_PLAYBACK);
                break;
            case "Stop":
                if (uri != null) {
                    positionMs = 0;
                    changeState(TransportState.STOPPED);
                }
                break;
            case "Seek":
                requireMedia();
                try {
                    // Reads Target only as a time string and ignores any Unit input, which a real
                    // renderer checks.
                    positionMs = ModelUtil.fromTimeString((String) invocation.getInput("Target")) * 1000;
                } catch (RuntimeException e) {
                    throw new ActionException(711, "Illegal seek target");
                }
                playingSinceMs = now();
                break;
            case "GetPositionInfo":
                // A real AVTransport also returns the track, its duration, metadata and URI,
                // AbsTime and the counters; only RelTime is set here.
                invocation.setOutput("RelTime", ModelUtil.toTimeString(position() / 1000));
                break;
            case "GetTransportInfo":
                // A real renderer also returns CurrentTransportStatus and CurrentSpeed.
                invocation.setOutput("CurrentTransportState", state.name());
                break;
            default:
                throw new ActionException(401, "Invalid Action");
        }
    }

    /** Sends the established notice, then the first event with every evented value. */
    public synchronized void subscribe(SubscriptionCallback callback) {
        GENASubscription subscription = new GENASubscription(callback.getService());
        subscriptions.put(callback, subscription);
        events.execute(() -> callback.established(subscription));
        send(callback, subscription);
    }

    public synchronized void unsubscribe(SubscriptionCallback callback) {
        GENASubscription subscription = subscriptions.remove(callback);
        if (subscription != null) events.execute(() -> callback.ended(subscription, null, null));
    }

    private void requireMedia() throws ActionException {
        if (uri == null) throw new ActionException(701, "Transition not available");
    }

    private long position() {
        return state == TransportState.PLAYING ? positionMs + now() - playingSinceMs : positionMs;
    }

    private static long now() {
        return System.nanoTime() / 1_000_000;
    }

    private void changeState(TransportState next) {
        state = next;
        for (Map.Entry<SubscriptionCallback, GENASubscription> entry : subscriptions.entrySet()) {
            if (entry.getValue().getService() == avTransport) send(entry.getKey(), entry.getValue());
        }
    }

    private void send(SubscriptionCallback callback, GENASubscription subscription) {
        Map<String, StateVariableValue> values = new LinkedHashMap<>();
        // A real AVTransport or RenderingControl events these values only inside its LastChange
        // variable; here each is sent as a variable of its own.
        if (subscription.getService() == avTransport) {
            values.put("TransportState", new StateVariableValue(state.name()));
            values.put("AVTransportURI", new StateVariableValue(uri));
        } else {
            values.put("Volume", new StateVariableValue(volume));
        }
        events.execute(() -> {
            subscription.getCurrentValues().putAll(values);
            callback.eventReceived(subscription);
        });
    }
}
