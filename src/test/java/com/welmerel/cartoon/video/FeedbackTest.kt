/*
 * Files a playback problem from the video intro and checks the row stored in TestServer's feedback
 * table. setUp signs in, asks CommonConfigManager to load, and waits until getConfig returns
 * something before any page opens. The test then taps the feedback icon once it is visible,
 * launches the form from the recorded Intent, picks an episode, types the problem and submits.
 */
package com.welmerel.cartoon.video

import android.view.View
import app.config.CommonConfigManager
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.ui.activity.VideoFeedbackActivity
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Before
    fun setUp() {
        VideoPage.startApp()
        VideoPage.login()
        CommonConfigManager.loadCommonConfig()
        VideoPage.waitFor("config") { CommonConfigManager.getConfig() != null }
    }

    @Test
    fun aUserReportsABrokenEpisodeFromTheIntro() {
        val page = VideoPage.open("2001").get()
        VideoPage.waitFor("feedback icon", 50) { page.findViewById<View>(R.id.iv_feedback)?.visibility == View.VISIBLE }
        page.findViewById<View>(R.id.iv_feedback)!!.performClick()
        // The form is built from the Intent that the icon's click recorded, not started directly.
        val form = Robolectric.buildActivity(VideoFeedbackActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()

        // Spinner position 1 is stored as anthology 2, as the final assertion shows.
        form.binding.spinner.setSelection(1)
        VideoPage.waitFor("episode chosen") { form.binding.spinner.selectedItemPosition == 1 }
        form.binding.etVideoProblem.setText("No sound after one minute")
        form.binding.submitText.performClick()
        VideoPage.waitFor("report stored") {
            TestServer.server.table("feedback").any { it.asJsonObject["content"].asString == "No sound after one minute" }
        }
        val report = TestServer.server.table("feedback").map { it.asJsonObject }.last()
        // The report is expected to carry kind "video", the page's video id and the chosen
        // episode.
        assertEquals(listOf("video", "2001", 2), listOf(report["kind"].asString, report["videoId"].asString, report["anthology"].asInt))
    }
}
