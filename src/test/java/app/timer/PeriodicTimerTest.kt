/*
 * Checks PeriodicTimer's lifecycle with a period of 20: start runs the task repeatedly until stop,
 * after which no more runs happen and a second start throws IllegalStateException. A latch waits
 * up to five seconds for three runs instead of sleeping a fixed time.
 */
package app.timer

import java.util.TimerTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PeriodicTimerTest {

    @Test
    fun runsAtOnceThenEveryPeriodUntilStoppedAndCannotRestart() {
        val runs = AtomicInteger()
        val three = CountDownLatch(3)
        val timer = PeriodicTimer(20, object : TimerTask() {
            override fun run() { runs.incrementAndGet(); three.countDown() }
        })
        timer.start()
        // Three runs prove repetition, not just a single call.
        assertTrue(three.await(5, TimeUnit.SECONDS))
        timer.stop()
        // The count read right after stop. The 100 ms sleep gives any still-scheduled run time to
        // happen, and the count must not change.
        val stoppedAt = runs.get()
        Thread.sleep(100)
        assertEquals(stoppedAt, runs.get())
        // runCatching turns the expected throw into a value the assertion can check.
        assertTrue(runCatching { timer.start() }.exceptionOrNull() is IllegalStateException)
    }
}
