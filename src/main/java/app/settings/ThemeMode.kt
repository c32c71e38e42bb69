/*
 * The two theme choices; ThemeSettings stores one and defaults to NIGHT.
 */
package app.settings

enum class ThemeMode {
    DAY,
    NIGHT
}
