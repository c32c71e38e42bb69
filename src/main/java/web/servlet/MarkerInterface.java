/*
 * Empty interface that declares no methods or constants.
 */
package web.servlet;

public interface MarkerInterface {
}
