/*
 * Listener for attribute additions, removals and replacements, each notified with an attribute
 * event.
 */
package web.servlet;

import java.util.EventListener;

public interface ActivationListener extends EventListener {

    public void attributeAdded(AttributeEvent event);

    public void attributeRemoved(AttributeEvent event);

    public void attributeReplaced(AttributeEvent event);


}
