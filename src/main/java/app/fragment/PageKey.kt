/*
 * Marker interface with no members, letting FragmentPage entries be held as PageKey lists.
 */
package app.fragment

interface PageKey {
}
