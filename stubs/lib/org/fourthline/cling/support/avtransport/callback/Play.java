// Stand-in for Cling's org.fourthline.cling.support.avtransport.callback.Play (cling-support): the AVTransport
// Play action.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class Play extends ActionCallback {
    /**
     * Unlike Cling, sends no InstanceID (default 0) or Speed (default "1").
     */
    public Play(Service service) {
        super(new ActionInvocation(service, "Play"));
    }

    @Override
    public void success(ActionInvocation invocation) {
    }
}
