/*
 * Callbacks for session creation and destruction, each receiving a session event.
 */
package web.servlet;

import java.util.EventListener;

public interface SessionListener extends EventListener {

    public void sessionCreated(SessionEvent session);

    public void sessionDestroyed(SessionEvent session);

}
