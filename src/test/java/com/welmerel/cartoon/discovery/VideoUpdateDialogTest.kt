/*
 * Checks the new-episode reminder from the update check to the dialog's buttons. With the app
 * booted and a user logged in through the API, MainVM's update check is observed until it answers.
 * The dialog is then built from that success response, shown in a bare activity, and its text,
 * seven-day silence checkbox and view button are exercised. The silence is tested by moving
 * AppSettings.videoUpdateNoHintCheckTime back past the week rather than by waiting.
 */
package com.welmerel.cartoon.discovery

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.api.UserApi
import app.config.UserSession
import app.prefs.AppSettings
import net.sydalor.ApiSuccessResponse
import com.welmerel.cartoon.data.http.videodetail.VideoUpdateInfo
import com.welmerel.cartoon.discovery.Discovery.startedFrom
import com.welmerel.cartoon.discovery.Discovery.waitFor
import com.welmerel.cartoon.ui.activity.VideoDetailActivity
import com.welmerel.cartoon.ui.dialog.VideoUpdateDialog
import com.welmerel.cartoon.vm.MainVM
import kotlinx.coroutines.runBlocking
import net.sydalor.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The prompt Main shows a logged-in user whose favourite got a new episode. */
@RunWith(RobolectricTestRunner::class)
class VideoUpdateDialogTest {
    @Test
    fun theFavouritesNewEpisodeIsShownAndCanBeSilencedForAWeek() {
        Discovery.boot()
        // data is read with !!, so a refused login fails the test here rather than later.
        UserSession.login(runBlocking { UserApi.login("user@example.com", "user123") }.data!!)
        var answer: ApiResponse<VideoUpdateInfo?>? = null
        // observeForever needs no lifecycle owner, so the answer is captured whenever the
        // asynchronous check delivers it.
        MainVM().videoUpdateCheck().observeForever { answer = it }
        waitFor { answer != null }
        // Nothing has been silenced yet, so the reminder counts as due.
        assertTrue(VideoUpdateDialog.isUpdateReminderExpired())

        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The cast assumes the check succeeded; an error response fails the test at this point.
        val dialog = VideoUpdateDialog.newInstance((answer as ApiSuccessResponse<VideoUpdateInfo?>).data!!)
        dialog.show(main.supportFragmentManager, "videoUpdateDialog")
        // Idling the main looper runs the pending fragment transaction, so the binding exists
        // before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Your favourite has a new episode\nPaper Lanterns\nUpdated to EP 3",
            dialog.binding.tvUpdateContent.text.toString())

        dialog.binding.cbNoHintInSevenDays.performClick()
        assertFalse(VideoUpdateDialog.isUpdateReminderExpired())
        // Silenced for seven days only.
        AppSettings.videoUpdateNoHintCheckTime = System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000
        assertTrue(VideoUpdateDialog.isUpdateReminderExpired())
        dialog.binding.tvViewImmediate.performClick()
        assertEquals(VideoDetailActivity::class.java.name, startedFrom(main).component!!.className)
    }
}
