/*
 * Event whose source is a session; getSession casts the source back to Session.
 */
package web.servlet;

import java.util.EventObject;

public class SessionEvent extends EventObject {

    public SessionEvent(Session session) {
        super(session);
    }

    public Session getSession() {
        return (Session) super.getSource();
    }
}
