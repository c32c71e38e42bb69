package lookup;

/**
 * A lookup that resolves a model item's source.
 */
public interface Lookup {
}
