/*
 * Sets a wallpaper from a Bitmap on the IO dispatcher and reports the outcome as a Boolean instead
 * of throwing.
 */
package util

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import app.util2.WallpaperTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets the bitmap as the wallpaper of the home screen, the lock screen or both (mode null: the system's default,
 * below Android 7.0). False when the system refuses it.
 */
suspend fun setWallpaper(context: Context, bitmap: Bitmap, mode: WallpaperTarget?): Boolean = withContext(Dispatchers.IO) {
    val manager = WallpaperManager.getInstance(context)
    // runCatching turns any exception thrown by setBitmap, such as an IOException or
    // SecurityException, into a false result.
    runCatching {
        // Per-screen flags need API 24 (N). Older devices and a null mode therefore fall back to
        // the single-argument call.
        if (mode == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            manager.setBitmap(bitmap)
        } else {
            val which = when (mode) {
                WallpaperTarget.HomeScreen -> WallpaperManager.FLAG_SYSTEM
                WallpaperTarget.LockScreen -> WallpaperManager.FLAG_LOCK
                WallpaperTarget.Both -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
            }
            // The null crop hint uses the whole bitmap and true allows a backup. "which" picks the
            // screens: Both combines FLAG_SYSTEM and FLAG_LOCK.
            manager.setBitmap(bitmap, null, true, which)
        }
    }.isSuccess
}
