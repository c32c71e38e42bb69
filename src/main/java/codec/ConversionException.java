/*
 * Unchecked, so parse and format can throw it without declaring it; the two-argument constructor
 * also keeps the underlying cause.
 */
package codec;

/**
 * Thrown when text cannot be read as a value, or a value cannot be written as text.
 */
public class ConversionException extends RuntimeException {

    public ConversionException(String message) {
        super(message);
    }

    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
