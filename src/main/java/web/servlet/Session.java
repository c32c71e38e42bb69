/*
 * Contract for a session: attributes stored under string names, an identifier, and invalidation.
 */
package web.servlet;

import java.util.Enumeration;

public interface Session {

    public Enumeration<String> getAttributeNames();
    
    public void setAttribute(String name, Object value);

    public Object getAttribute(String name);

    public String getId();

    public void invalidate();

    public void removeAttribute(String name);
	

}
