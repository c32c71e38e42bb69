/*
 * isEnabled reads one in-memory boolean that starts false and that flush resets. The value is not
 * saved anywhere, so it starts over in each process.
 */
package helper

/**
 * A pending-work flag: set while something waits to be written out; flush writes it out and
 * clears it. Nothing in the app sets it, so after a publish there is nothing to flush.
 */
object FlagStore {
    private var pending = false

    fun isEnabled(): Boolean = pending

    fun flush() {
        pending = false
    }
}
