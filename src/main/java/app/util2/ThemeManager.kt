/*
 * Saves the chosen theme mode, then passes it to each open activity in ActivityStack that extends
 * the themed base activity. Activities of other types are skipped. isDayMode reads the saved mode
 * back.
 */
package app.util2

import app.settings.ThemeMode
import app.settings.ThemeSettings
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity

object ThemeManager {

    /**
     * 切换主题
     */
    fun applyTheme(targetMode: ThemeMode) {
        ThemeSettings.setThemeMode(targetMode)

        // 通知APP所有Activity，切换主题色
        for (ac in ActivityStack.getActivities()) {
            if (ac is BaseViewBindingThemeActivity<*>){
                ac.applyThemeMode(targetMode)
            }
        }
    }

    fun isDayMode() =  ThemeSettings.getThemeMode() == ThemeMode.DAY
}
