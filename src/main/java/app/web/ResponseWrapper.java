/*
 * Adapts a BaseResponse to Http.Response through BaseResponseWrapper; each Http.Response method
 * overridden here discards its arguments, storing and sending nothing.
 */
package app.web;

import base.BaseResponse;
import base.BaseResponseWrapper;

public class ResponseWrapper extends BaseResponseWrapper implements Http.Response {

	@Override
	public void setStatus(int e) {}

	@Override
	public void setHeader(String s, String e) {}

	/**
	 * Gives false for any name, matching setHeader and addHeader, which record nothing.
	 */
	@Override
	public boolean containsHeader(String s) {
		return false;
	}

	@Override
	public void sendError(int e) {
		
	}

	@Override
	public void sendRedirect(String s) {}

	@Override
	public String encodeUrl(String s) {
		return null;
	}

	@Override
	public void addHeader(String s, String value) {}

	@Override
	public void sendErrorMessage(int e, String s) {}

	@Override
	public void setDateHeader(String name, long time) {
		
	}

	public ResponseWrapper(BaseResponse e) {
		super(e);
	}

}
