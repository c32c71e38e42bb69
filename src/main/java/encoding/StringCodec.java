/*
 * Turns bytes into lowercase hex text and parses hex back into bytes. Decode reads digits in
 * either letter case and throws IllegalArgumentException for an odd length or any non-hex
 * character, naming the whole input in the message.
 */
package encoding;

/**
 * Hexadecimal text for byte arrays, two digits a byte.
 */
public final class StringCodec {

    public static String encode(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The shift and mask split the signed byte into two unsigned nibbles, so -1 (0xFF)
            // gives "ff" rather than a negative digit.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    public static byte[] decode(String s) {
        if (s.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + s);
        }
        byte[] data = new byte[s.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("Not a hex digit in: " + s);
            }
            // For "a7", hi is 10 and lo is 7, giving 167, which the cast stores as -89.
            data[i] = (byte) ((hi << 4) | lo);
        }
        return data;
    }
}
