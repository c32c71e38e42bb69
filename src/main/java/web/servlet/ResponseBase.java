/*
 * Forwards every Response method unchanged to the wrapped instance and adds writeBuffer, which
 * pushes a whole byte array to that instance's stream. A subclass can override just the calls it
 * needs to change and keep the rest.
 */
package web.servlet;

import output.ServletOutput;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;

/**
 * Passes each call on to the wrapped response.
 */
public class ResponseBase implements Response {

    /**
     * Public and final: set once by the constructor and readable by callers. If it is null, every
     * forwarded call throws NullPointerException.
     */
    public final Response response;

    public ResponseBase(Response response) {
        this.response = response;
    }

    @Override
    public String getCharacterEncoding() {
        return response.getCharacterEncoding();
    }

    @Override
    public void sendError(int status) {
        response.sendError(status);
    }

    @Override
    public ServletOutput getOutputStream() {
        return response.getOutputStream();
    }

    @Override
    public PrintWriter getWriter() {
        return response.getWriter();
    }

    /**
     * Writes the bytes to the wrapped response's body.
     */
    public void writeBuffer(byte[] bytes) {
        try {
            // Fetches the stream on each call rather than caching it, so it always matches
            // whatever the wrapped response currently returns.
            ServletOutput out = response.getOutputStream();
            out.write(bytes);
            // Flushing at once pushes the bytes past any buffering in the stream before the method
            // returns.
            out.flush();
        } catch (IOException e) {
            // The checked exception is rethrown unchecked with the original as its cause, so
            // writeBuffer needs no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
