/*
 * Checks the in-app update flow against the version info the test server serves. showUpdate
 * follows Main's steps: fetch the newest version, use the primary download URL if it answers or
 * else the backup, get the update mode from AppHolder.versionCode, and show AppUpdateDialog in a
 * bare FragmentActivity. Because updateModeOf reads AppHolder.versionCode, each test sets it
 * before showing the dialog. One test downloads the package through the updater's DownloadService
 * and compares the saved file byte for byte with the served one. The other checks updateModeOf's
 * thresholds and dismisses an optional dialog.
 */
package com.welmerel.cartoon.app

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.api.CommonRepo
import app.config3.AppHolder
import com.king.app.updater.service.DownloadService
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.data.http.common.VersionUpdate
import com.welmerel.cartoon.ui.dialog.AppUpdateDialog
import com.welmerel.cartoon.ui.dialog.AppUpdateDialog.UpdateMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @Before
    fun setUp() = AppStart.start()

    /** Shows the dialog for the server's newest version as Main does: primary URL if it answers, else the backup. */
    private fun showUpdate(): Pair<AppUpdateDialog, VersionUpdate> {
        val update = runBlocking { CommonRepo.fetchVersionUpdate() }.data!!
        // If checkDownloadUrl says the primary URL can be reached, it is used; otherwise the
        // backup URL goes to the dialog.
        val url = if (runBlocking { CommonRepo.checkDownloadUrl(update.downloadUrl) }) update.downloadUrl else update.downloadUrlBackUp
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // `!!` fails here if the current versionCode gets no update mode at all.
        val dialog = AppUpdateDialog.newInstance(update.updateContent, url, AppUpdateDialog.updateModeOf(update)!!)
        dialog.show(host.supportFragmentManager, "appUpdateDialog")
        AppStart.waitFor { dialog.isResumed }
        return dialog to update
    }

    @Test
    fun aMandatoryUpdateDownloadsThePackageAndOpensTheInstaller() {
        // An installed version low enough that the dialog offers no later button, which the GONE
        // check below confirms.
        AppHolder.versionCode = 19
        val app = RuntimeEnvironment.getApplication()
        // The updater binds its download service; the host starts it as the system would.
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        // Binding does not reach a real service here, so the built service's binder is registered
        // for the DownloadService component and bindService connects to it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(Intent()))
        val (dialog, update) = showUpdate()
        assertEquals(update.updateContent, dialog.binding.updateInfoText.text.toString())
        assertEquals(View.GONE, dialog.binding.tvUpdateLate.visibility)

        dialog.binding.updateImmediateText.performClick()
        // The download runs in the background; the looper runs until the button shows the label
        // asserted next, which it takes when the download ends.
        AppStart.waitFor { dialog.binding.updateImmediateText.text == "下载完成" }

        assertEquals("下载完成", dialog.binding.updateImmediateText.text)
        // When done, the updater starts an ACTION_VIEW intent for the package; the last path
        // segment of its data is the saved file's name.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val served = TestServer.server.baseUrl() + "files/cartoon-1.6.3.apk"
        // The test does not fix where the file is written, so the app's cache and files
        // directories are walked and exactly one file with that name must be found.
        val apk = listOfNotNull(app.externalCacheDir, app.cacheDir, app.getExternalFilesDir(null), app.filesDir)
            .flatMap { it.walk().toList() }.single { it.name == install.data!!.lastPathSegment }
        // Comparing against a fresh fetch of the served file checks that the whole package was
        // written.
        assertArrayEquals(java.net.URL(served).readBytes(), apk.readBytes())
    }

    @Test
    fun theUpdateIsOfferedOptionallyOnlyAboveTheRequiredVersion() {
        // The update check reports the installed version, the one the manifest gives.
        val installed = RuntimeEnvironment.getApplication().run { packageManager.getPackageInfo(packageName, 0) }
        // AppHolder must report the manifest's version name and code before the test overwrites
        // versionCode.
        assertEquals(installed.versionName to installed.longVersionCode, AppHolder.versionName to AppHolder.versionCode.toLong())
        fun mode(current: Int, mandatory: Boolean = false): UpdateMode? {
            AppHolder.versionCode = current
            // With the values 23 and 20: installed 23 gives null, 22 gives MODE_NOTIFY, 20 gives
            // MODE_MANDATORY, and the mandatory flag forces MODE_MANDATORY even at 22.
            return AppUpdateDialog.updateModeOf(VersionUpdate(23, 20, mandatory, "", "", ""))
        }
        assertNull(mode(23))
        assertEquals(UpdateMode.MODE_NOTIFY, mode(22))
        assertEquals(UpdateMode.MODE_MANDATORY, mode(20))
        assertEquals(UpdateMode.MODE_MANDATORY, mode(22, mandatory = true))

        AppHolder.versionCode = 22
        val (dialog, _) = showUpdate()
        // In the optional mode the later button dismisses the dialog; removal is posted, so the
        // test waits until the dialog is no longer added.
        dialog.binding.tvUpdateLate.performClick()
        AppStart.waitFor { !dialog.isAdded }
        assertFalse(dialog.isAdded)
    }
}
