/*
 * Saves and loads the theme mode under "themeMode" in the THEME store.
 */
package app.settings

import kvstore.KeyValueStore
import kvstore.getObject

object ThemeSettings : KeyValueStore by themeKey {
    fun setThemeMode(value: ThemeMode) = putObject("themeMode", value)
    /**
     * NIGHT is used when getObject returns null.
     */
    fun getThemeMode() = getObject<ThemeMode>("themeMode") ?: ThemeMode.NIGHT
}
