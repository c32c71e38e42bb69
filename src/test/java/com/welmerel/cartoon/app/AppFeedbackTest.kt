/*
 * Tests the feedback screen after AppStart has pointed the app at the test server and logged in.
 * Each test reaches the screen the way a user does: it clicks Main's My tab, then the feedback
 * row, and builds AppFeedbackActivity from the intent Main recorded, so the screen gets the extras
 * Main really sends. The first test checks when submit becomes enabled, that the text lands in the
 * server's feedback table, and that confirming the thanks dialog finishes the screen. The second
 * checks that a blank submission shows the server's message in a toast and no thanks dialog.
 */
package com.welmerel.cartoon.app

import android.content.Intent
import android.view.View
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.ui.activity.AppFeedbackActivity
import com.welmerel.cartoon.ui.activity.MainActivity
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppFeedbackTest {
    @Before
    fun setUp() {
        // Order matters here: start sets up networking, which the login request needs.
        AppStart.start()
        AppStart.login("user@example.com", "user123")
    }

    /** The screen as a person reaches it: Main's My tab, then the feedback row. */
    private fun open(): AppFeedbackActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        main.findViewById<View>(R.id.tab_my)!!.performClick()
        // The My tab's content may not exist right after the click, so the looper runs until the
        // row can be found; otherwise the `!!` below would throw.
        AppStart.waitFor { main.findViewById<View>(R.id.tv_freed_back) != null }
        main.findViewById<View>(R.id.tv_freed_back)!!.performClick()
        // nextStartedActivity pops the intent that Main's click recorded, so the screen is built
        // with exactly that intent.
        return Robolectric.buildActivity(AppFeedbackActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * Finds the thanks dialog by the tag the screen shows it under; null means it was never shown.
     */
    private fun AppFeedbackActivity.hint() =
        supportFragmentManager.findFragmentByTag("AppFeedbackSuccessHint") as ConfirmCancelDialog?

    @Test
    fun feedbackIsStoredAndConfirmingTheThanksClosesTheScreen() {
        val activity = open()
        assertFalse(activity.binding.tvSubmit.isEnabled)
        activity.binding.etInput.setText("Slow")
        // Four characters still leave submit disabled, so enabling needs longer input; the full
        // sentence below turns it on.
        assertFalse(activity.binding.tvSubmit.isEnabled)
        activity.binding.etInput.setText("Slow start on old phones")
        assertTrue(activity.binding.tvSubmit.isEnabled)

        activity.binding.tvSubmit.performClick()
        // The request answers off the main thread, so the looper runs until the thanks dialog is
        // resumed before the server table is read.
        AppStart.waitFor { activity.hint()?.isResumed == true }

        // single fails if the text was stored zero times or more than once.
        val stored = TestServer.server.table("feedback").map { it.asJsonObject }
            .single { it["content"].asString == "Slow start on old phones" }
        assertEquals("1002", stored["userId"].asString)
        activity.hint()!!.requireDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedFeedbackShowsTheServersReasonAndNoThanks() {
        val activity = open()
        // Text made only of spaces is sent so that the refusal, and its message asserted below
        // word for word, come from the server.
        activity.binding.etInput.setText("     ")
        activity.binding.tvSubmit.performClick()
        AppStart.waitFor { AppStart.latestToast() != null }

        assertEquals("content is required", AppStart.latestToast())
        // A refused request must not leave a thanks dialog behind.
        assertNull(activity.hint())
    }
}
