// Stand-in for Cling's org.fourthline.cling.support.avtransport.callback.GetTransportInfo (cling-support): the
// AVTransport GetTransportInfo action.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.TransportInfo;

public abstract class GetTransportInfo extends ActionCallback {
    /**
     * Sets no InstanceID input, unlike Cling, which sends InstanceID 0 by default.
     */
    public GetTransportInfo(Service service) {
        super(new ActionInvocation(service, "GetTransportInfo"));
    }

    @Override
    public void success(ActionInvocation invocation) {
        received(invocation, new TransportInfo((String) invocation.getOutput("CurrentTransportState")));
    }

    public abstract void received(ActionInvocation invocation, TransportInfo transportInfo);
}
