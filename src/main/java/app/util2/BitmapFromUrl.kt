/*
 * Both helpers block on a Glide request future inside Dispatchers.IO and turn any thrown failure
 * into null, so callers only check for null.
 */
package app.util2

import android.graphics.Bitmap
import app.config3.AppHolder
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the image at this URL through Glide; null when it cannot be had.
 */
suspend fun String.getBitmapFromUrl(): Bitmap? = withContext(Dispatchers.IO) {
    // get() blocks until Glide has loaded the full bitmap, which is why the work runs on the IO
    // dispatcher.
    runCatching { Glide.with(AppHolder.context).asBitmap().load(this@getBitmapFromUrl).submit().get() }.getOrNull()
}

/**
 * Downloads the image at the URL into Glide's disk cache and returns that file; null when it cannot be had.
 */
suspend fun getBitmapFileFromUrl(url: String): File? = withContext(Dispatchers.IO) {
    runCatching { Glide.with(AppHolder.context).asFile().load(url).submit().get() }.getOrNull()
}
