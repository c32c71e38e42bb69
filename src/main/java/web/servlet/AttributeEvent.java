/*
 * Session event that carries an attribute name and, when one is given, its value; the two-argument
 * constructor leaves the value null.
 */
package web.servlet;

public class AttributeEvent extends SessionEvent {

    private String name;
    
    private Object value;

    public AttributeEvent(Session source, String name) {
        super(source);
        this.name = name;
    }

    public AttributeEvent(Session source, String name, Object value) {
        super(source);
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the source session, cast as in SessionEvent.
     */
    @Override
    public Session getSession() {
        return super.getSession();
    }

    public Object getValue() {
        return value;
    }

}
