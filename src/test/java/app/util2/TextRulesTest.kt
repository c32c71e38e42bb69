/*
 * Pins the exact output of util2's text helpers: md5 hex text, randomString, relative times in
 * Chinese, and date and duration formats.
 */
package app.util2

import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The plain text helpers: md5, random strings and the time formats. */
class TextRulesTest {

    @Test
    fun md5IsThirtyTwoHexDigitsWithLeadingZeros() {
        // The MD5 of zero bytes must come back as exactly these 32 lowercase hex digits.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", md5(ByteArray(0)))
    }

    @Test
    fun randomStringHasTheLengthFromLettersAndDigits() {
        val s = randomString(200)
        assertEquals(200, s.length)
        assertTrue(s.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' })
        // A negative length yields an empty string rather than an exception.
        assertEquals("", randomString(-1))
    }

    @Test
    fun relativeTimeByAge() {
        val now = System.currentTimeMillis()
        val day = 24 * 3600_000L
        assertEquals("刚刚", formatRelativeTime(now - 30_000))
        // 150 seconds gives 2 minutes, so partial minutes are rounded down.
        assertEquals("2分钟前", formatRelativeTime(now - 150_000))
        // 400 days back is shown as a full date with year, month and day.
        assertEquals(SimpleDateFormat("yyyy年MM月dd日").format(now - 400 * day), formatRelativeTime(now - 400 * day))
        val hhmm = SimpleDateFormat("HH:mm").format(now - day)
        // One day back gives "昨天" (yesterday) with the time, but a date ending in 日 is also
        // accepted, since a moment exactly 24 hours back need not fall on the previous calendar
        // day.
        assertTrue(formatRelativeTime(now - day).let { it == "昨天 $hhmm" || it.endsWith("日") })
    }

    @Test
    fun dateAndDurationFormats() {
        // Parsed in the default time zone, which formatDate is expected to use as well.
        val ts = SimpleDateFormat("yyyy-MM-dd").parse("2024-03-05")!!.time
        // The second argument is the separator placed between year, month and day.
        assertEquals("2024/03/05", formatDate(ts, "/"))
        assertEquals("00:00", formatDuration(0))
        assertEquals("01:05", formatDuration(65))
        // Minutes are not capped at 59: 3725 seconds gives "62:05" here, where TimeUtil.formatTime
        // gives "1:02:05".
        assertEquals("62:05", formatDuration(3725))
    }
}
