/*
 * Implementations pair parse and format for one value class, named by getValueClass, and expose
 * their kind through a ValueHolder.
 */
package codec;

/**
 * A value type that reads its values from text and writes them back as text.
 */
public interface ValueSource<V> {

    V parse(String s);

    String format(V value);

    boolean isValid(V value);

    String getTypeName();

    ValueHolder getKind();

    Class<V> getValueClass();

    /**
     * A named kind of value; its descriptor name names the converter that has it.
     */
    final class ValueHolder {
        /**
         * Set once in the constructor; ValueHolder is final with no setter, so the name never
         * changes.
         */
        private final String descriptorName;

        public ValueHolder(String descriptorName) {
            this.descriptorName = descriptorName;
        }

        public String getDescriptorName() {
            return descriptorName;
        }
    }
}
