/*
 * Checks that ChannelLayout equality and hashing depend only on the name, using a minimal local
 * subclass.
 */
package app.audio

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ChannelLayoutTest {

    /**
     * Only name and title vary. The other constructor arguments are fixed nulls, true and an empty
     * list.
     */
    private class Layout(name: String, title: String) :
        ChannelLayout(name, title, null, null, true, null, null, mutableListOf(), null, null)

    @Test
    fun layoutsAreTheSameByNameAlone() {
        val stereo = Layout("2.0", "Stereo")
        /**
         * Same name with different titles: the layouts must be equal and must hash alike, as the
         * equals and hashCode contract requires.
         */
        assertEquals(stereo, Layout("2.0", "Two channels"))
        assertEquals(stereo.hashCode(), Layout("2.0", "Two channels").hashCode())
        assertNotEquals(stereo, Layout("5.1", "Stereo"))
        /**
         * With those fixed null arguments, firstLabel is expected to be null as well.
         */
        assertNull(stereo.firstLabel)
    }
}
