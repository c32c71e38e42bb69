/*
 * Checks ThemeSettingActivity with NIGHT stored beforehand. The night radio button starts checked.
 * Clicking the day theme image stores DAY in ThemeSettings and repaints the open screen's root
 * background with ct_white.
 */
package com.welmerel.cartoon.app

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.settings.ThemeMode
import app.settings.ThemeSettings
import com.welmerel.cartoon.ui.activity.ThemeSettingActivity
import com.zaldaria.cartoon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeSettingTest {
    @Before
    fun setUp() = AppStart.start()

    @Test
    fun choosingDayStoresItAndRethemesTheOpenScreen() {
        // Stored before the activity is built, so the screen opens in night mode.
        ThemeSettings.setThemeMode(ThemeMode.NIGHT)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ThemeSettingActivity::class.java, Intent(app, ThemeSettingActivity::class.java))
            .setup().visible().get()
        activity.onWindowFocusChanged(true)
        assertTrue(activity.findViewById<android.widget.RadioButton>(R.id.rb_night_mode)!!.isChecked)

        activity.binding.ivDayTheme.performClick()

        assertEquals(ThemeMode.DAY, ThemeSettings.getThemeMode())
        // The cast fails if the root background is not a plain ColorDrawable.
        val root = activity.binding.root.background as ColorDrawable
        assertEquals(app.getColor(R.color.ct_white), root.color)
    }
}
