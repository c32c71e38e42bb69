/*
 * Checks that the operator notice from the common config shows once per version. With
 * systemNoticeHintLastTag reset to 0, shouldShowNotice is true, the dialog shows the notice's
 * content and cannot be cancelled, and confirming dismisses it. After that the same version is
 * suppressed, a higher version is offered again, and a notice with an empty first field is not
 * shown even at a newer version.
 */
package com.welmerel.cartoon.app

import androidx.fragment.app.FragmentActivity
import app.config.CommonConfigManager
import app.prefs.AppSettings
import com.welmerel.cartoon.data.http.common.CommonConfig
import com.welmerel.cartoon.ui.dialog.SystemNoticeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemNoticeTest {
    @Test
    fun theOperatorNoticeShowsOncePerVersionUntilConfirmed() {
        AppStart.start()
        // Resetting the stored tag to 0 makes the served notice count as unseen.
        AppSettings.systemNoticeHintLastTag = 0
        CommonConfigManager.loadCommonConfig()
        AppStart.waitFor { CommonConfigManager.getConfig() != null }
        val notice = CommonConfigManager.getConfig()!!.notice

        assertTrue(SystemNoticeDialog.shouldShowNotice(notice))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SystemNoticeDialog.newInstance(notice)
        dialog.show(host.supportFragmentManager, "notice")
        AppStart.waitFor { dialog.isResumed }
        assertEquals(notice.content, dialog.binding.contentText.text.toString())
        // A dialog that cannot be cancelled leaves the confirm button as the only way to close it.
        assertFalse(dialog.isCancelable)
        dialog.binding.confirmText.performClick()
        AppStart.waitFor { !dialog.isAdded }
        assertFalse(dialog.isAdded)

        // Confirming recorded this version, so the same notice is no longer offered.
        assertFalse(SystemNoticeDialog.shouldShowNotice(notice))
        // A copy one version higher is offered again.
        assertTrue(SystemNoticeDialog.shouldShowNotice(notice.copy(version = notice.version + 1)))
        // An empty first field blocks the notice even at a version never confirmed.
        assertFalse(SystemNoticeDialog.shouldShowNotice(CommonConfig.Notice("", "No title", notice.version + 2)))
    }
}
