/*
 * Helpers shared by the discovery tests. boot points the app's network at TestServer. waitFor runs
 * the main looper until a condition holds. launched and startedFrom capture the Intents that
 * screens start, and rows and names lay out a RecyclerView so every row can be read. A test
 * usually boots, builds an Activity from a captured Intent, waits for its list, then reads it with
 * names.
 */
package com.welmerel.cartoon.discovery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.http2.ApiConfig
import app.http2.HttpHelper
import com.welmerel.cartoon.TestServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the discovery tests share: the app's start-up against the server stand-in, and waiting for results. */
object Discovery {
    /** The app (started by its Application) pointed at the server stand-in, as its start does with the setting. */
    fun boot() {
        // Reads the server first, so it exists before the client is pointed at ApiConfig.baseUrl.
        TestServer.server
        HttpHelper.setupNetwork(ApiConfig.baseUrl)
    }

    /** Runs the main looper until [done] holds (requests run on background threads), for up to 10 s (the machine may be busy). */
    fun waitFor(done: () -> Boolean) {
        // The deadline is 10 s of wall-clock time, while each pass advances the looper by 50 ms.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Advances the main looper's clock too, so delayed posts (auto-refresh) and animations run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Checked after every idle, so a condition that is met early returns at once. The
            // sleep gives background threads time to work between passes.
            if (done()) return
            Thread.sleep(20)
        }
        // One last check after the deadline, failing with "timed out".
        assertTrue("timed out", done())
    }

    /** The Intent that [launch] starts from a screen. */
    fun launched(launch: (Activity) -> Unit): Intent {
        // A bare Activity does the launching, and the Intent it starts is returned.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        launch(host)
        return startedFrom(host)
    }

    /**
     * Reads Robolectric's record of started Intents. Each call takes the next one, so each launch
     * is read only once.
     */
    fun startedFrom(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun exactly(px: Int) = android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY)

    /** The rows a list shows, laid out on a large screen. */
    fun rows(rv: RecyclerView): List<android.view.View> {
        // An exact 1000 by 5000 measure and layout gets rows bound so their holders can be found.
        // Any position without a holder makes the !! throw.
        rv.requestLayout()
        rv.measure(exactly(1000), exactly(5000))
        rv.layout(0, 0, 1000, 5000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The names a video list shows, in order (rows without a name, such as footers, left out). */
    fun names(rv: RecyclerView): List<String> =
        rows(rv).mapNotNull { it.findViewById<android.widget.TextView>(com.zaldaria.cartoon.R.id.tv_name)?.text?.toString() }
}
