/*
 * Singleton through which the casting code reaches the bound ClingUpnpService, the renderer the
 * user picked and the AvTransportSubscriber. The service and subscriber are set from outside;
 * start, getRegistry and the subscribe methods use them without checking, so they must be set
 * first, while getControlPoint alone tolerates an unbound service. release clears all three fields
 * but keeps the singleton and leaves DeviceRegistry's list alone.
 */
package dlna;

import android.content.Context;

import androidx.annotation.Nullable;

import com.valberex.dlna.service.ClingUpnpService;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

import java.util.Collection;

import app.avtransport.AvTransportSubscriber;
import app.model.DlnaDevice;
import devices.DeviceRegistry;

/**
 * Ties the bound UPnP service, the chosen renderer and its event subscriptions together for the casting screens.
 */
public class DlnaManager {
    private static DlnaManager instance;

    /**
     * Null until bound and again after release.
     */
    private ClingUpnpService service;
    private AvTransportSubscriber subscriber;
    private DlnaDevice device;

    public static synchronized DlnaManager getInstance() {
        if (instance == null) instance = new DlnaManager();
        return instance;
    }

    public void setService(@Nullable ClingUpnpService service) {
        this.service = service;
    }

    public void setSubscriber(AvTransportSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public Registry getRegistry() {
        return service.getRegistry();
    }

    /** Null while no service is bound. */
    @Nullable
    public ControlPoint getControlPoint() {
        return service == null ? null : service.getControlPoint();
    }

    /** Searches the network; each renderer found reaches the registry's listeners. */
    public void start() {
        service.getControlPoint().search();
    }

    public void setDevice(@Nullable DlnaDevice device) {
        this.device = device;
    }

    @Nullable
    public DlnaDevice getDevice() {
        return device;
    }

    @Nullable
    public Collection<DlnaDevice> getClingDeviceList() {
        // Reads the shared DeviceRegistry, not the service's cling registry, so it works with no
        // service bound.
        return DeviceRegistry.getInstance().getDevices();
    }

    /** Follows the chosen renderer's RenderingControl events. */
    public void subscribeControl(Context context) {
        subscriber.subscribeControl(device, context);
    }

    /** Follows the chosen renderer's AVTransport events. */
    public void subscribeService(Context context) {
        subscriber.subscribeService(device, context);
    }

    /** Ends the event subscriptions and forgets the service and the chosen renderer. */
    public void release() {
        // Subscriptions end before the fields are cleared, while the subscriber is still
        // reachable.
        if (subscriber != null) subscriber.unsubscribeAll();
        subscriber = null;
        service = null;
        device = null;
    }
}
