/*
 * Converts byte arrays through ByteCodec. Empty text parses to null, null formats as empty text,
 * and codec failures become ConversionException.
 */
package codec;

import encoding.ByteCodec;

/**
 * Converter for byte arrays whose encoded form is read as UTF-8 text.
 */
public class Utf8Converter extends AbstractConverter<byte[]> {
    @Override
    public byte[] parse(String s) {
        if (s.equals("")) {
            return null;
        }
        try {
            return ByteCodec.decode(s);
        } catch (Exception e) {
            throw new ConversionException(e.getMessage(), e);
        }
    }

    @Override
    public String format(byte[] value) {
        if (value == null) {
            return "";
        }
        try {
            // The encoded bytes are read as UTF-8 text; the catch also wraps the checked exception
            // this String constructor can throw.
            return new String(ByteCodec.encode(value), "UTF-8");
        } catch (Exception e) {
            throw new ConversionException(e.getMessage(), e);
        }
    }

    @Override
    public Class<byte[]> getValueClass() {
        return byte[].class;
    }
}
