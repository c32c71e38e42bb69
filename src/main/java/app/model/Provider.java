package app.model;

/**
 * Provides a single item.
 *
 * @see app.model.RuleProvider
 */

public interface Provider<T> {
    /**
     * Returns the provided item; RuleProvider returns null until a rule is set.
     */
    T getItem();
}
