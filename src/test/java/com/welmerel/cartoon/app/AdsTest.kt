/*
 * Loads a banner, a feed ad and a full-screen ad into a fresh activity. It checks that only the
 * two error callbacks fire and that nothing is added to the containers or started.
 */
package com.welmerel.cartoon.app

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.BannerAdHelper
import app.ad.InteractionAdHelper
import app.ad.StreamAdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** No ad is ever available: banner and feed ads report their load error, and nothing covers the screen. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun unaskedAdsFailToLoadAndTheScreenGoesOnWithoutThem() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val banner = FrameLayout(host)
        val feed = FrameLayout(host)
        var errors = 0
        BannerAdHelper().loadBanner(host, banner, 600, 100, object : BannerAdHelper.ErrorListener {
            override fun onError() { errors++ }
        })
        StreamAdHelper().loadAd(host, feed, 360, object : StreamAdHelper.LoadListener {
            override fun onError() { errors++ }
        })
        // The full-screen loader takes no listener, so its failure shows only as no started
        // activity and a host that is still running.
        InteractionAdHelper().loadFullScreenAd(host)
        // Waits until both listeners have reported. The two containers must still be empty
        // afterwards.
        AppStart.waitFor { errors == 2 }

        assertEquals(2, errors)
        assertEquals(0, banner.childCount + feed.childCount)
        assertNull(shadowOf(host).nextStartedActivity)
        assertFalse(host.isFinishing)
    }
}
