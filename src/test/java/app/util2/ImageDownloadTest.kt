/*
 * Exercises the app's image helpers end to end under Robolectric. It downloads through Glide from
 * TestServer, loads into an ImageView, and saves to a Media provider registered under the
 * MediaStore authority so the written row and bytes can be inspected. Glide calls run on a worker
 * thread while the test thread keeps idling the main looper. Media merges all inserted and updated
 * columns into one ContentValues and sends every opened file to one temp file, so a later update
 * overwrites an earlier value.
 */
package app.util2

import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.welmerel.cartoon.TestServer
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Images fetched through Glide from the server stand-in, and saved to the gallery (MediaStore, API 29+). */
@RunWith(RobolectricTestRunner::class)
class ImageDownloadTest {

    /**
     * Absolute URL of the PNG served by TestServer, shared by the download, display and save
     * tests.
     */
    private val png = TestServer.server.baseUrl() + "files/poster.png"

    /** Media provider: records the row and takes the written bytes into a file. */
    class Media : ContentProvider() {
        /**
         * Insert and update both merge into this one set, so the last value written for a column
         * wins, as the IS_PENDING check relies on.
         */
        val values = ContentValues()
        /**
         * One temp file per provider instance whatever URI is opened, deleted when the JVM exits.
         */
        val file: File = File.createTempFile("media", ".bin").apply { deleteOnExit() }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * Every insert gets row id 1 appended to the URI.
         */
        override fun insert(uri: Uri, v: ContentValues?): Uri { values.putAll(v); return Uri.withAppendedPath(uri, "1") }
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?): Int { values.putAll(v); return 1 }
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        /**
         * Query always returns null, so these tests pass only if the helpers never need to read a
         * row back.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        /**
         * Opens the temp file in the mode the caller asks for, for example "w" when the image
         * bytes are written.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    /** Glide must not block the main thread: run off it while the main looper keeps turning. */
    private fun <T> offMain(block: () -> T): T {
        // Written by the worker and read after it ends. A timeout leaves it null, and the !! below
        // throws.
        var result: Result<T>? = null
        // runCatching keeps any exception from the block so getOrThrow can rethrow it on the test
        // thread.
        val t = thread { result = runCatching(block) }
        val end = System.currentTimeMillis() + 20_000
        // Idles the main looper every 10 ms until the worker ends or 20 seconds pass, so work
        // posted to the main thread can run meanwhile.
        while (t.isAlive && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        return result!!.getOrThrow()
    }

    @Test
    fun downloadGivesTheImageOrNullWhenItCannotBeHad() {
        // The served poster decodes to a bitmap 48 pixels wide.
        assertEquals(48, offMain { runBlocking { png.getBitmapFromUrl() } }!!.width)
        // A URL that doesn't yield an image must give null, not an exception.
        assertNull(offMain { runBlocking { (TestServer.server.baseUrl() + "files/none.bin").getBitmapFromUrl() } })
        // The downloaded file must start with a signature that detectImageExtension reads as PNG.
        assertEquals("png", detectImageExtension(offMain { runBlocking { getBitmapFileFromUrl(png) } }!!))
    }

    private fun shown(width: Int?, height: Int?): Int {
        // layout gives the view a 100 by 100 size without a window, so the load has target bounds.
        val view = ImageView(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 100, 100) }
        view.loadUrl(png, width, height)
        val end = System.currentTimeMillis() + 20_000
        // Idles the main looper until a drawable is set or 20 seconds pass. On timeout the
        // drawable is still null and intrinsicWidth throws.
        while (view.drawable == null && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        // The drawable's intrinsic width shows the size the image was decoded to.
        return view.drawable.intrinsicWidth
    }

    @Test
    fun loadUrlOverridesTheSizeOnlyWhenBothAreGiven() {
        // With both sizes given, the image is decoded 10 wide.
        assertEquals(10, shown(10, 10))
        // With one size missing, the override is not applied and the view's 100-pixel bounds
        // decide the size.
        assertEquals(100, shown(10, null))
    }

    @Test
    fun savedImageIsAPublishedPngInTheAppsPicturesFolder() {
        // Registers Media under MediaStore's authority so the helper's resolver calls reach it,
        // and returns that instance for inspection.
        val media = Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val uri = offMain { saveImageFromUri(png, "x") }!!
        assertEquals(MediaStore.AUTHORITY, uri.authority)
        // The expected name for a PNG source is "cartoon_" plus the given name plus ".png".
        assertEquals("cartoon_x.png", media.values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("image/png", media.values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // This helper's expected relative path has no trailing slash, unlike saveBitmap's below;
        // each test pins its own helper's form.
        assertEquals("Pictures/cartoon", media.values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // IS_PENDING must end at 0, the last value written to the row.
        assertEquals(0, media.values.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        // The bytes written through openFile must be non-empty and start with a PNG signature.
        assertTrue(detectImageExtension(media.file) == "png" && media.file.length() > 0)
    }

    @Test
    fun savedBitmapIsAPngRowInTheAppsPicturesFolder() {
        val media = Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        // Unlike the URL helpers, saveBitmap is called directly on the test thread.
        assertEquals(MediaStore.AUTHORITY, saveBitmap(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888), "y")!!.authority)
        assertEquals("cartoon_y.png", media.values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // saveBitmap's expected relative path ends with a slash.
        assertEquals("Pictures/cartoon/", media.values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The WIDTH column must carry the bitmap's 30-pixel width.
        assertEquals(30, media.values.getAsInteger(MediaStore.MediaColumns.WIDTH))
        assertEquals("png", detectImageExtension(media.file))
    }
}
