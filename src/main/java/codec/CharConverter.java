/*
 * Passes strings through unchanged, but empty input parses to null; the stored value serves as the
 * type name and appears in toString.
 */
package codec;

public class CharConverter extends AbstractConverter<String> {

    public String value;

    public CharConverter(String value) {
        this.value = value;
    }

    @Override
    public String parse(String s) {
        return s.equals("") ? null : s;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return '(' + getClass().getSimpleName() + ") '" + getValue() + '\'';
    }
}
