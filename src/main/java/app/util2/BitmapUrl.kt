package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

/**
 * Downloads the picture at this url and decodes it; null when it can't be fetched or decoded.
 * Blocks, so it is called off the main thread.
 */
fun String.getBitmapFromUrl(): Bitmap? = try {
    URL(this).openStream().use { BitmapFactory.decodeStream(it) }
} catch (e: Exception) {
    Logger.logException(e)
    null
}
