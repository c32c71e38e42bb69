package component;

/**
 * A part of the web layer.
 */
public interface Component {
}
