package token;

/**
 * Identifies a node; providers are matched by equal tokens.
 */
public interface Token {
}
