// Stand-in for Cling's org.fourthline.cling.model.meta.Service: one service of a device, named by its type.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class Service {
    private final ServiceType serviceType;

    public Service(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }
}
