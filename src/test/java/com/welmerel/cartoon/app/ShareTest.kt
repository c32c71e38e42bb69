/*
 * Tests the share poster screen. Setup loads the common config first, because the poster's QR code
 * is built from an address in it. openWithQrCode then builds ShareActivity as a visible screen and
 * waits until the QR image is set. A share is checked in two places: the started chooser must wrap
 * an image ACTION_SEND with a stream, and the server's online table must gain exactly one row of
 * type 1. The permission test calls onRequestPermissionsResult directly to show that a partial
 * grant starts nothing and a full grant goes on to share.
 */
package com.welmerel.cartoon.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import app.config.CommonConfigManager
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.ui.activity.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @Before
    fun setUp() {
        AppStart.start()
        // Main loads the common config, which carries the QR code's address.
        CommonConfigManager.loadCommonConfig()
        // loadCommonConfig returns before the config arrives, so the looper runs until getConfig
        // gives non-null.
        AppStart.waitFor { CommonConfigManager.getConfig() != null }
    }

    private fun openWithQrCode(): ShareActivity {
        val activity = Robolectric.buildActivity(ShareActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ShareActivity::class.java)).setup().visible().get()
        // The QR image is set after the screen is built, so its drawable is awaited before any
        // click.
        AppStart.waitFor { activity.binding.ivQrCode.drawable != null }
        assertNotNull(activity.binding.ivQrCode.drawable)
        return activity
    }

    private fun reportsOfAppShares() =
        TestServer.server.table("online").count { it.asJsonObject["type"].asInt == 1 }

    /** The poster goes out as an image through the system chooser, and the share is reported. */
    private fun assertPosterShared(activity: ShareActivity, reportsBefore: Int) {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))
        AppStart.waitFor { reportsOfAppShares() > reportsBefore }
        // A share must add exactly one report; a duplicate would fail this check.
        assertEquals(reportsBefore + 1, reportsOfAppShares())
    }

    @Test
    fun savingThePosterSharesItAndReportsTheShare() {
        val activity = openWithQrCode()
        val before = reportsOfAppShares()
        activity.binding.tvSaveAndShare.performClick()
        assertPosterShared(activity, before)
    }

    /** Before Android 10 the share waits for the storage permission prompt's answer. */
    @Test
    fun theShareGoesOnOnlyWhenStorageIsGranted() {
        val activity = openWithQrCode()
        val before = reportsOfAppShares()
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // With the write permission denied, nothing may start: no chooser is queued.
        activity.onRequestPermissionsResult(1001, storage, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertNull(shadowOf(activity).nextStartedActivity)

        // Once both permissions are granted, the share goes on just as the save button's path
        // does.
        activity.onRequestPermissionsResult(1001, storage, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        assertPosterShared(activity, before)
    }
}
