/*
 * Mirrors the request wrapper: the response is set once and read through a public final field.
 */
package base;

/**
 * Holds the response it wraps.
 */
public class BaseResponseWrapper {

    public final BaseResponse response;

    public BaseResponseWrapper(BaseResponse response) {
        this.response = response;
    }
}
