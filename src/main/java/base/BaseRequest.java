package base;

/**
 * An incoming request.
 */
public interface BaseRequest {
}
