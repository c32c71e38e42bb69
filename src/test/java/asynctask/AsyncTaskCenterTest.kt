/*
 * Checks the shared AsyncTaskCenter singleton. Tasks run on its executor, and their callbacks are
 * posted back to the main looper. A cancel drops only the callback, and finished tasks leave its
 * tasks collection empty.
 */
package asynctask

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AsyncTaskCenterTest {

    private val center = AsyncTaskCenter.getInstance()

    /**
     * Polls the executor's completed-task count every 5 ms for up to 5 s, then runs queued
     * main-looper work so posted callbacks fire. On timeout it returns quietly, and the assertions
     * that follow fail instead.
     */
    private fun awaitCompleted(count: Long, idle: Boolean = true) {
        val end = System.currentTimeMillis() + 5000
        while (center.executor.completedTaskCount < count && System.currentTimeMillis() < end) Thread.sleep(5)
        if (idle) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun taskRunsOnThePoolAndItsCallbackComesBackOnTheMainThread() {
        // The singleton's count keeps growing across tests, so each test waits for its own offset
        // from the value read here.
        val before = center.executor.completedTaskCount
        var worker: Thread? = null
        var callbackThread: Thread? = null
        val task = Runnable { worker = Thread.currentThread() }
        center.execute(task) { callbackThread = Thread.currentThread() }
        awaitCompleted(before + 1)
        assertNotSame(Looper.getMainLooper().thread, worker)
        assertEquals(Looper.getMainLooper().thread, callbackThread)
        assertTrue(center.tasks.isEmpty())
    }

    @Test
    fun cancelledTaskStillRunsButItsCallbackIsSkipped() {
        val before = center.executor.completedTaskCount
        // The latch holds the task inside run, so cancel lands while the task is still running.
        val release = CountDownLatch(1)
        var ran = false
        var called = false
        val task = Runnable { release.await(5, TimeUnit.SECONDS); ran = true }
        center.execute(task) { called = true }
        center.cancel(task)
        release.countDown()
        awaitCompleted(before + 1)
        assertTrue(ran)
        assertEquals(false, called)
    }

    @Test
    fun aRunnableSubmittedAgainBeforeTheFirstCallbackRanCallsBackForBothTasks() {
        val before = center.executor.completedTaskCount
        var calls = 0
        val task = Runnable { }
        center.execute(task) { calls++ }
        // Skipping the idle keeps the first callback queued, so both submissions of the same
        // Runnable are pending at once.
        awaitCompleted(before + 1, idle = false)
        center.execute(task) { calls++ }
        awaitCompleted(before + 2)
        assertEquals(2, calls)
        assertTrue(center.tasks.isEmpty())
    }
}
