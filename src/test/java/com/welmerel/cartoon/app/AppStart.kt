/*
 * Shared setup for the app tests. start creates TestServer.server and then sets up HttpHelper on
 * ApiConfig.baseUrl. login runs the app's real login request and hands the result to UserSession.
 * latestToast and waitFor let tests see the results of work that finishes off the main thread.
 */
package com.welmerel.cartoon.app

import android.os.Looper
import app.api.UserApi
import app.config.UserSession
import app.http2.ApiConfig
import app.http2.HttpHelper
import com.welmerel.cartoon.TestServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.widget.TextView

/** The app (started by its Application) pointed at the server stand-in, as its start does with the setting. */
object AppStart {
    fun start() {
        // Reading the property makes sure the server exists before networking is set up with its
        // address.
        TestServer.server
        HttpHelper.setupNetwork(ApiConfig.baseUrl)
    }

    /** Logs in through the app's own login request and keeps the user as the login screen does. */
    fun login(email: String, password: String) {
        // `data!!` throws when the login is refused, so bad credentials fail the test during
        // setup.
        UserSession.login(runBlocking { UserApi.login(email, password) }.data!!)
    }

    /** The text of the last toast the app showed (its toasts carry the text in their own view). */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Runs the main looper, its clock too (delayed posts such as a list's auto-refresh), until [done] holds, for up to 10 s of background work. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Each pass moves the looper's clock forward 50 ms, so delayed posts fire; the short
            // real sleep after it gives background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // On timeout it returns without failing, so the caller's next assertion is what
            // reports the problem.
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }
}
