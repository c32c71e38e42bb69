package app.model;

/**
 * Marker interface for model items.
 *
 * @param <T> the marked data type
 * @see app.model.Descriptor
 * @see app.model.ValueHolder
 */

public interface Marker<T> {
}
