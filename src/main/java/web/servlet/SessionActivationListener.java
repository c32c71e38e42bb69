/*
 * Callbacks around session activation and passivation, each given a session event.
 */
package web.servlet;

import java.util.EventListener;

public interface SessionActivationListener extends EventListener {

    public void sessionDidActivate(SessionEvent event);

    public void sessionWillPassivate(SessionEvent event);
}
