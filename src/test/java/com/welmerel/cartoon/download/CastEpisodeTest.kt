/*
 * Casts an episode to a TV through the screen-cast page. The app's ClingUpnpService is built by
 * Robolectric and bound, and ScreenCastActivity is opened with the intent the video page would
 * send. The test then picks the only device in the picker fragment and polls the TV through Token
 * queries. It checks that playback picks up near the phone's position and that the play control
 * then pauses the TV.
 */
package com.welmerel.cartoon.download

import android.content.ComponentName
import androidx.recyclerview.widget.RecyclerView
import com.valberex.dlna.service.ClingUpnpService
import com.welmerel.cartoon.ui.activity.DlnaVideo
import com.welmerel.cartoon.ui.activity.ScreenCastActivity
import com.welmerel.cartoon.ui.fragment.video.DlnaDeviceFragment
import com.zaldaria.cartoon.R
import control.Token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

// A phone-sized screen, so the device picker's list gets room below its hints.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class CastEpisodeTest {
    @Before
    fun setUp() = DownloadsStart.start()

    /** What the chosen TV reports: its position in seconds and its state (1 playing, 2 paused). */
    private fun position() = LinkedBlockingQueue<Int>().also { q -> Token().queryPosition { q.add(it) } }.poll(5, SECONDS)!!
    private fun state() = LinkedBlockingQueue<Int>().also { q -> Token().queryTransportState { q.add(it) } }.poll(5, SECONDS)!!

    @Test
    fun theEpisodeGoesToTheChosenTvFromWhereThePhoneWasAndPausesThere() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(ClingUpnpService::class.java)
        // Binds requests for ClingUpnpService to this service's binder, so the activity's
        // bindService reaches the instance built here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ClingUpnpService::class.java), service.onBind(null))

        // As the video page's cast button opens it: episode 2 of 2, 95 s in, on route 1.
        val videoPage = DownloadsStart.host()
        val episodes = arrayListOf(DlnaVideo("2003", 1, "01", "Episode 1"), DlnaVideo("2003", 2, "02", "Episode 2"))
        // Episode index 1 counts from zero, so it is the second entry, which the title check below
        // confirms; 95_000 is in milliseconds, so the TV reports 95 s.
        ScreenCastActivity.start(videoPage, "Star Courier", "", episodes, 1, 95_000, 1)
        val screen = Robolectric.buildActivity(ScreenCastActivity::class.java, DownloadsStart.nextStarted(videoPage)).setup().visible()
        val cast = screen.get()
        assertEquals("Episode 2", cast.binding.tvAnthologyName.text.toString())
        lateinit var devices: RecyclerView
        // The picker appears and fills asynchronously; the lambda returns false until the
        // fragment, its view and exactly one device row exist.
        assertTrue(DownloadsStart.waitFor {
            val picker = cast.supportFragmentManager.findFragmentByTag("selectDlnaDeviceDialog") as DlnaDeviceFragment?
            devices = picker?.view?.findViewById(R.id.rv_dlna_device) ?: return@waitFor false
            devices.childCount == 1
        })
        devices.getChildAt(0).performClick()

        assertEquals("Living Room TV", cast.binding.tvCurrentDlnaDevice.text.toString())
        // A position of at least 95 and below 100 shows the TV started from the phone's spot and
        // not from zero, with a few seconds' margin.
        assertTrue(DownloadsStart.waitFor { state() == 1 && position() >= 95 })
        assertTrue(position() < 100)

        // The screen learns the TV's state from its two-second poll; then the button pauses the TV.
        Thread.sleep(2500)
        cast.binding.playControl.performClick()
        assertTrue(DownloadsStart.waitFor { state() == 2 })
        // Takes the activity through the rest of its lifecycle instead of leaving it resumed after
        // the test.
        screen.pause().stop().destroy()
    }
}
