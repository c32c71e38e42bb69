// Stand-in for Cling's org.fourthline.cling.model.gena.GENASubscription: a subscription to a service's events,
// holding the latest evented values.
package org.fourthline.cling.model.gena;

import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Concrete here; Cling's class is abstract.
 */
public class GENASubscription {
    private final Service service;
    private final Map<String, StateVariableValue> currentValues = new LinkedHashMap<>();

    public GENASubscription(Service service) {
        this.service = service;
    }

    public Service getService() {
        return service;
    }

    public Map<String, StateVariableValue> getCurrentValues() {
        return currentValues;
    }
}
