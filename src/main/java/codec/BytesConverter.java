/*
 * Converts byte arrays to and from text through StringCodec. Empty text parses to null, and null
 * formats as empty text. Codec failures are wrapped in ConversionException.
 */
package codec;

import encoding.StringCodec;

/**
 * Converter for byte arrays in their string encoding.
 */
public class BytesConverter extends AbstractConverter<byte[]> {
    @Override
    public byte[] parse(String s) {
        if (s.equals("")) {
            return null;
        }
        try {
            return StringCodec.decode(s);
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
            return StringCodec.encode(value);
        } catch (Exception e) {
            throw new ConversionException(e.getMessage(), e);
        }
    }

    @Override
    public Class<byte[]> getValueClass() {
        // The type is fixed here, so the inherited lookup of the generic type argument is not
        // used.
        return byte[].class;
    }
}
