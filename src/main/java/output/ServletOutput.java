package output;

import java.io.OutputStream;

/**
 * The byte stream a servlet writes its response body to.
 */
public abstract class ServletOutput extends OutputStream {
}
