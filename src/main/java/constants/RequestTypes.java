/*
 * Holds the UPnP device type that discovery filters on.
 */
package constants;

import org.fourthline.cling.model.types.DeviceType;

/** The device type the discovery listener keeps: media renderers (TVs). */
public class RequestTypes {
    /**
     * Matches urn:schemas-upnp-org:device:MediaRenderer:1 devices.
     */
    public static final DeviceType DISCOVERY = new DeviceType("schemas-upnp-org", "MediaRenderer", 1);
}
