package web.servlet;

import output.ServletOutput;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ResourceBundle;

/**
 * The Response representation given to application servlets by the container.
 * 
 * @see Response
 */
public class ResponseFacade extends ResponseBase {

    /**
     * The resource bundle for this package.
     */
    public static final ResourceBundle lStrings = ResourceBundle
            .getBundle("javax.servlet.http.LocalStrings");

    // ----------------------------------------------------- Instance Variables

    public OutputBuffer buffer = new OutputBuffer();
    
    /**
     * Created lazily by getWriter and writes into buffer, so it and getOutputStream exclude each
     * other.
     */
    public PrintWriter writer;

    /**
     * Whether an error was sent for this response.
     */
    public boolean closed;

    /**
     * Using output stream flag.
     */
    public boolean usingOutputStream;

    // ----------------------------------------------------------- Constructors

    /**
     * Construct a wrapper for the specified response.
     * 
     * @param response
     *            The response to be wrapped
     */
    public ResponseFacade(Response response) {
        super(response);
    }

    // --------------------------------------------------------- Public Methods

    /**
     * Finish a response.
     */
    public void finish() {
        // Skipped after sendError. The writer is flushed first so characters still held by its
        // encoder reach buffer before it is written out.
        if (!closed) {
        	if(writer != null) {
        		writer.flush();
        	}
            writeBuffer(buffer.getBuffer());
        }
    }

    // -------------------------------------------------- HttpResponse Methods

    /**
     * Send an error response with the specified status.
     * 
     * @param status
     *            HTTP status code to send
     */
    @Override
    public void sendError(int status) {

        // closed is set only after super.sendError returns; if that throws, finish still writes
        // the buffer.
        super.sendError(status);
        closed = true;

    }
    /**
     * Return the writer associated with this Response.
     * 
     * @exception IllegalStateException
     *                if <code>getOutputStream</code> has already been called for
     *                this response
     */
    @Override
    public PrintWriter getWriter() {
        try {
	        if (usingOutputStream) {
	            throw new IllegalStateException(lStrings.getString("err.ise.getWriter"));
	        }
	        if(writer == null) {
		        // A charset name not supported throws a checked exception, which the catch below
		        // passes on unwrapped.
		        OutputStreamWriter osw = new OutputStreamWriter(buffer, getCharacterEncoding());
		        writer = new PrintWriter(osw);
	        }
	        return writer;
        }catch(Throwable e) {
        	throw rethrow(e);
        }
    }
    
	@Override
    public ServletOutput getOutputStream() {
    	if(writer != null) {
            throw new IllegalStateException(lStrings.getString("err.ise.getOutputStream"));
    	}
        usingOutputStream = true;
        return buffer;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so checked exceptions escape undeclared; the return
        // type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
