/*
 * Unit-tests two file helpers without Android: detectImageExtension, which classifies a file by
 * its first bytes, and copyStream, which copies between streams and closes both.
 */
package app.util2

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ImageSaverTest {

    /**
     * Writes the given values, each cut to a byte, to a temp file, so kind(0xFF, 0xD8) yields a
     * file starting FF D8.
     */
    private fun kind(vararg head: Int) =
        detectImageExtension(File.createTempFile("img", null).apply { writeBytes(ByteArray(head.size) { head[it].toByte() }); deleteOnExit() })

    @Test
    fun extensionFromTheFileSignature() {
        assertEquals("jpg", kind(0xFF, 0xD8, 0xFF, 0xE0))
        assertEquals("png", kind(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A))
        // Bytes 4 to 7 vary freely; only the tag in bytes 8 to 11 decides WebP.
        assertEquals("webp", kind(0x52, 0x49, 0x46, 0x46, 1, 2, 3, 4, 0x57, 0x45, 0x42, 0x50))
        // The same header with a different tag in bytes 8 to 11 is not recognised and gives the
        // empty string.
        assertEquals("", kind(0x52, 0x49, 0x46, 0x46, 1, 2, 3, 4, 0x41, 0x56, 0x49, 0x20))
        // An empty file gives the empty string rather than throwing.
        assertEquals("", kind())
    }

    @Test
    fun copyStreamCopiesAllAndClosesBoth() {
        var inClosed = false
        var outClosed = false
        // 20000 bytes whose values cycle through every byte value, so any lost or reordered chunk
        // would change the copy.
        val data = ByteArray(20000) { it.toByte() }
        // The override records the close call without closing anything.
        val ins = object : ByteArrayInputStream(data) { override fun close() { inClosed = true } }
        val outs = object : ByteArrayOutputStream() { override fun close() { outClosed = true } }
        // copyStream takes the output first, then the input, and returns true when the copy
        // succeeds.
        assertTrue(copyStream(outs, ins))
        assertTrue(data.contentEquals(outs.toByteArray()) && inClosed && outClosed)
    }
}
