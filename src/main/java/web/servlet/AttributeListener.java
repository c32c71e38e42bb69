/*
 * Callbacks for a value being bound or unbound, each given an attribute event.
 */
package web.servlet;

import java.util.EventListener;

public interface AttributeListener extends EventListener {

    public void valueBound(AttributeEvent event);

    public void valueUnbound(AttributeEvent event);
}
