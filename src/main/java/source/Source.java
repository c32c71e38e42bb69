package source;

/**
 * Where a model item comes from.
 */
public interface Source {
}
