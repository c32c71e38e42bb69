/*
 * Checks that asList gives a fixed-size view of the array: a set writes through to the array, and
 * add throws UnsupportedOperationException.
 */
package util.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectionUtilsTest {

    @Test
    fun listIsAFixedSizeViewWritingThroughToTheArray() {
        val array = arrayOf("a", "b")
        val list = CollectionUtils.asList(array)
        list[1] = "c"
        assertEquals("c", array[1])
        assertTrue(runCatching { list.add("d") }.exceptionOrNull() is UnsupportedOperationException)
    }
}
