/*
 * Encodes bytes to Base64 and decodes Base64 text back with the JDK's basic codec, which adds no
 * line breaks. Encode returns ASCII bytes rather than a String, and decode throws
 * IllegalArgumentException on malformed input.
 */
package encoding;

import java.util.Base64;

/**
 * Base64 for byte arrays.
 */
public final class ByteCodec {

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static byte[] decode(String s) {
        return Base64.getDecoder().decode(s);
    }
}
