package app.model;

/**
 * Supplies a value.
 *
 * @see app.model.NodeProvider
 */
public interface ValueSource<T> {
    /**
     * Returns the supplied value; NodeProvider returns its token, which may be null.
     */
    T getValue();
}
