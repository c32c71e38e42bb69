/*
 * Draws 16 bytes from each of two separately created strong randoms and expects them to differ.
 * Two equal 128-bit draws are practically impossible by chance.
 */
package app.security

import org.junit.Assert.assertFalse
import org.junit.Test

class RandomFactoryTest {

    @Test
    fun strongRandomsDrawIndependentBytes() {
        val a = ByteArray(16).also { RandomFactory.newStrongRandom().nextBytes(it) }
        val b = ByteArray(16).also { RandomFactory.newStrongRandom().nextBytes(it) }
        assertFalse(a.contentEquals(b))
    }
}
