/*
 * Empty interface with no members, declared with all warnings suppressed.
 */
package web.servlet;

@SuppressWarnings("all")
public interface Marker {
}
