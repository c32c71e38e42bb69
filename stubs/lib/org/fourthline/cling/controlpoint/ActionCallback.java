// Stand-in for Cling's org.fourthline.cling.controlpoint.ActionCallback: sends its action to the renderer that
// offers the service, then reports success or failure.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.standin.MediaRenderer;

public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    @Override
    public void run() {
        MediaRenderer renderer = MediaRenderer.serving(actionInvocation.getService());
        if (renderer == null) {
            failure(actionInvocation, null, "Error: service not reachable");
            return;
        }
        try {
            renderer.invoke(actionInvocation);
        } catch (ActionException e) {
            // The error travels only in the message; Cling also sets the ActionException on the
            // invocation as its failure.
            failure(actionInvocation, new UpnpResponse(500, "Internal Server Error"),
                "Error: " + e.getMessage() + " (" + e.getErrorCode() + ")");
            return;
        }
        success(actionInvocation);
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
