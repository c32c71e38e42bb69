package base;

/**
 * An outgoing response.
 */
public interface BaseResponse {
}
