// Stand-in for Cling's org.fourthline.cling.support.avtransport.callback.SetAVTransportURI (cling-support): the AVTransport
// SetAVTransportURI action.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class SetAVTransportURI extends ActionCallback {
    public SetAVTransportURI(Service service, String uri) {
        super(new ActionInvocation(service, "SetAVTransportURI"));
        // Unlike Cling, sends only CurrentURI, without InstanceID and CurrentURIMetaData.
        getActionInvocation().setInput("CurrentURI", uri);
    }

    @Override
    public void success(ActionInvocation invocation) {
    }
}
