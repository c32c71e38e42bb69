/*
 * Checks that ProcessUtils.getProcessStartTime reports a value on the elapsed-realtime clock,
 * between zero and the current SystemClock.elapsedRealtime() inclusive. It runs under Robolectric
 * so that clock is available.
 */
package app.os

import android.os.SystemClock
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProcessUtilsTest {

    @Test
    fun processStartIsOnTheElapsedRealtimeClockBeforeNow() {
        val start = ProcessUtils.getProcessStartTime()
        assertTrue(start in 0..SystemClock.elapsedRealtime())
    }
}
