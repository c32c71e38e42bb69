/*
 * Checks SwitchServiceEnvDialog shown in a bare FragmentActivity. The stored environment starts as
 * RELEASE. Clicking the test-service row stores TEST in AppSettings.serviceEnv, calls
 * serviceCallback and dismisses the dialog. A new dialog then colors that row ct_yellow to mark
 * the current choice.
 */
package com.welmerel.cartoon.app

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.prefs.AppSettings
import com.welmerel.cartoon.ui.dialog.SwitchServiceEnvDialog
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwitchServiceEnvTest {
    @Test
    fun pickingAnEnvironmentStoresItThenAsksToRestartAndMarksItNextTime() {
        AppStart.start()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var restartAsked = false
        // As the My page opens it: the callback leads to the exit-app hint.
        val dialog = SwitchServiceEnvDialog()
        // The callback is set before showing, so it is in place when the row's click runs.
        dialog.serviceCallback = { restartAsked = true }
        dialog.show(host.supportFragmentManager, "switchServiceEnvHint")
        AppStart.waitFor { dialog.isResumed }
        assertEquals(AppSettings.ServiceEnv.RELEASE, AppSettings.serviceEnv)

        dialog.requireDialog().findViewById<TextView>(R.id.tv_test_service)!!.performClick()
        // Dismissal is posted, so the looper runs until the dialog is no longer added.
        AppStart.waitFor { !dialog.isAdded }

        assertEquals(AppSettings.ServiceEnv.TEST, AppSettings.serviceEnv)
        assertTrue(restartAsked)
        // A second dialog reads the stored setting when it is built, which is how the earlier
        // choice shows up as the marked row.
        val again = SwitchServiceEnvDialog()
        again.show(host.supportFragmentManager, "again")
        AppStart.waitFor { again.isResumed }
        val yellow = RuntimeEnvironment.getApplication().getColor(R.color.ct_yellow)
        // currentTextColor is a resolved color int, so it is compared with the resource color
        // resolved through the application.
        assertEquals(yellow, again.requireDialog().findViewById<TextView>(R.id.tv_test_service)!!.currentTextColor)
    }
}
