/*
 * Declares a Component with operations to encode and decode text, validate strings, format and
 * remove entries, and register session-based handlers and listeners.
 */
package app.web;

import component.Component;

public interface TextCodec extends Component {
	public String decode(String s);
	public void setHandler (Http.Session e);
	public String encode(String text, Http.Request auth);
	public boolean isValid(String s);
	public String formatEntry(Http.Request e, long bodypos);
	public void removeEntry(String entry);
	public void addListener(Http.Session l);
}
