/*
 * Converts between time strings and counts of seconds. parseTime never throws, and formatTime adds
 * an hour field only from 3600 seconds up.
 */
package util

/** UPnP time strings ("H:MM:SS", fractions allowed) to seconds and back for display. */
object TimeUtil {
    /** "01:02:05" gives 3725; text that is not a time gives 0. */
    fun parseTime(time: String?): Int {
        // The fraction is dropped before splitting, so "0:00:07.500" yields 7. A null input yields
        // 0.
        val parts = time?.substringBefore('.')?.split(':') ?: return 0
        if (parts.size != 3) return 0
        // Each field multiplies the running total by 60. Because fold is inline, the return inside
        // it exits parseTime itself, so "1:xx:05" gives 0 rather than a partial sum.
        return parts.fold(0) { acc, part -> acc * 60 + (part.toIntOrNull() ?: return 0) }
    }

    /** 65 gives "01:05", 3725 gives "1:02:05". */
    fun formatTime(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // Minutes are zero-padded only below an hour, so 59 gives "00:59" and 3600 gives
        // "1:00:00".
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
