/*
 * Robolectric helpers for the start-up tests. launch reads the launcher intent from the package
 * manager, start builds whichever activity an intent names, and nextStarted waits for the
 * application's next started-activity intent; enterMain chains the three. All waiting goes through
 * waitFor, which idles the main looper on every round.
 */
package com.welmerel.cartoon.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app the way the launcher does (the manifest's MAIN/LAUNCHER activity) and follows the
 * activities it starts, keeping the main looper and the background work moving.
 */
object Launcher {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun launch(): Activity {
        // The package manager gives an intent only when the manifest declares a launcher activity;
        // !! fails the launch otherwise.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /** Creates, starts and resumes the activity an intent names. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        // Needs an explicit component; an intent without one fails on the !!.
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper until [value] gives a result (IO work runs on its own threads meanwhile). */
    fun <T : Any> waitFor(timeoutMs: Long = 15_000, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value ends the wait and is returned.
            value()?.let { return it }
            // Throws IllegalStateException with this message once time is up; StartRunner catches
            // it to learn that no more screens follow.
            check(System.currentTimeMillis() < deadline) { "nothing came within $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** The next activity the app starts, waited for. */
    fun nextStarted(timeoutMs: Long = 15_000): Intent = waitFor(timeoutMs) { shadowOf(app).nextStartedActivity }

    /** Launches from the launcher with the privacy agreement accepted earlier, and enters Main. */
    fun enterMain(): Activity {
        launch()
        val main = nextStarted()
        // Fails the test if the first screen after the launcher is not Main, for instance when the
        // agreement has not been accepted.
        check(main.component!!.className.endsWith(".MainActivity")) { "started ${main.component}" }
        return start(main)
    }
}
