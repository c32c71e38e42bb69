/*
 * The wrapped request is fixed at construction and exposed as a public final field.
 */
package base;

/**
 * Holds the request it wraps.
 */
public class BaseRequestWrapper {

    public final BaseRequest request;

    public BaseRequestWrapper(BaseRequest request) {
        this.request = request;
    }
}
