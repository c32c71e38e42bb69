/*
 * Reads an image's width and height from a content URI without decoding its pixels. Any failure
 * while opening or decoding gives (0, 0).
 */
package app.util2

import android.graphics.BitmapFactory
import android.net.Uri
import app.config3.AppHolder
import java.io.InputStream

object ImageSizeUtils {
fun getImageSize(imageFileUri: Uri): Pair<Int, Int> {
    var inputStream: InputStream? = null
    try {
        inputStream = AppHolder.context.contentResolver.openInputStream(imageFileUri)
        // Decode only the bounds so the bitmap itself is not loaded
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(inputStream, null, options)
        val width = options.outWidth
        val height = options.outHeight
        return Pair(width, height)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Closing in finally releases the stream on both the success and the failure path. Close
        // errors are swallowed so they cannot replace the result.
        try {
            inputStream?.close()
        } catch (ignored: Exception) {
        }
    }
    return Pair(0, 0)
}
}
