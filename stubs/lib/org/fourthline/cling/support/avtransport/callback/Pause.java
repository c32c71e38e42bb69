// Stand-in for Cling's org.fourthline.cling.support.avtransport.callback.Pause (cling-support): the AVTransport
// Pause action.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class Pause extends ActionCallback {
    /**
     * Unlike Cling, sends no InstanceID input (Cling defaults it to 0).
     */
    public Pause(Service service) {
        super(new ActionInvocation(service, "Pause"));
    }

    @Override
    public void success(ActionInvocation invocation) {
    }
}
