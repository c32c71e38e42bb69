// Stand-in for Cling's org.fourthline.cling.support.avtransport.callback.Stop (cling-support): the AVTransport
// Stop action.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class Stop extends ActionCallback {
    public Stop(Service service) {
        // Unlike Cling, sends no InstanceID input (Cling defaults it to 0).
        super(new ActionInvocation(service, "Stop"));
    }

    @Override
    public void success(ActionInvocation invocation) {
    }
}
