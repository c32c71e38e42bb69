package codec;

/**
 * Converter for first characters of Java strings.
 */
public class CharacterConverter extends AbstractConverter<Character> {
    @Override
    public Character parse(String s) {
        // Only the first character is kept; an empty string gives null.
        return s.equals("") ? null : s.charAt(0);
    }
}
