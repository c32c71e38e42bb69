/*
 * Adapts a BaseRequest to Http.Request by passing it to BaseRequestWrapper. Each Http.Request
 * method overridden here ignores the wrapped request and its arguments, returning null except
 * getDateHeader, which returns 0.
 */
package app.web;

import base.BaseRequest;
import base.BaseRequestWrapper;

import java.util.Enumeration;

public class RequestWrapper extends BaseRequestWrapper implements Http.Request {

	@Override
	public String getAuthType() {
		return null;
	}

	@Override
	public long getDateHeader(String name) {
		return 0;
	}

	@Override
	public String getContextPath() {
		return null;
	}

	@Override
	public String getHeader(String name) {
		return null;
	}

	@Override
	public StringBuffer getRequestUrl() {
		return null;
	}

	@Override
	public String getRequestUri() {
		return null;
	}

	@Override
	public Enumeration getHeaderNames() {
		return null;
	}

	@Override
	public String getQueryString() {
		return null;
	}

	/**
	 * Returns null whatever create is, so callers never get a session from this wrapper.
	 */
	@Override
	public Http.Session getSession(boolean create) {
		return null;
	}

	@Override
	public Enumeration getHeaders(String name) {
		return null;
	}

	@Override
	public String getPathInfo() {
		return null;
	}

	@Override
	public String getServletPath() {
		return null;
	}

	@Override
	public Http.Cookie[] getCookies() {
		return null;
	}

	@Override
	public String getMethod() {
		return null;
	}

	/**
	 * The wrapped request goes only to BaseRequestWrapper; this class keeps no state of its own.
	 */
	public RequestWrapper(BaseRequest o)
	{
		super(o);
	}
	
}
