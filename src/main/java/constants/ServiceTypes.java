/*
 * Holds the two standard UPnP service types that the renderer code looks up on a device.
 */
package constants;

import org.fourthline.cling.model.types.ServiceType;

/** The renderer services the casting layer subscribes to and drives. */
public class ServiceTypes {
    /**
     * The renderer's volume and mute service.
     */
    public static final ServiceType CONTROL_TYPE = new ServiceType("schemas-upnp-org", "RenderingControl", 1);
    /**
     * The transport service that Token drives for URI, play, pause, stop, seek and position.
     */
    public static final ServiceType SERVICE_TYPE = new ServiceType("schemas-upnp-org", "AVTransport", 1);
}
