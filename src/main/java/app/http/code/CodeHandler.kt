/*
 * Subclasses decide per numeric code; returning false reports that code as not handled.
 */
package app.http.code

/**
 * Sees the code of every API result that is not a success; returns true when it has dealt with it.
 */
abstract class CodeHandler {
    abstract fun handleCode(code: Int): Boolean
}
