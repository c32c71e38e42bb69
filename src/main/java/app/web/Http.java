/*
 * Declares the request and response contracts the web layer codes against. Session and Cookie
 * carry no members, so they only name the types Request returns.
 */
package app.web;

import java.util.Enumeration;

/**
 * The HTTP request, response, session and cookie types of the web layer.
 */
public interface Http {

    interface Session {
    }

    class Cookie {
    }

    /**
     * Every member reads from the incoming request; nothing here modifies it.
     */
    interface Request {
        String getAuthType();

        long getDateHeader(String name);

        String getContextPath();

        String getHeader(String name);

        StringBuffer getRequestUrl();

        String getRequestUri();

        /**
         * A raw Enumeration carries no element type, so callers cast each element themselves;
         * getHeaders below is the same.
         */
        Enumeration getHeaderNames();

        String getQueryString();

        Session getSession(boolean create);

        Enumeration getHeaders(String name);

        String getPathInfo();

        String getServletPath();

        Cookie[] getCookies();

        String getMethod();
    }

    interface Response {
        void setStatus(int status);

        void setHeader(String name, String value);

        boolean containsHeader(String name);

        void sendError(int status);

        void sendRedirect(String location);

        String encodeUrl(String url);

        void addHeader(String name, String value);

        void sendErrorMessage(int status, String message);

        void setDateHeader(String name, long time);
    }
}
