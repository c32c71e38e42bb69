/*
 * Checks the two byte-to-text converters in both directions and how they wrap failures. It also
 * covers how the character converter parses, rejects other types and picks its type name.
 */
package codec

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ConvertersTest {

    /**
     * Covers zero, a small value, the signed byte edges 127 and -128, and -1, so sign handling in
     * either encoding shows up.
     */
    private val bytes = byteArrayOf(0, 1, 127, -128, -1)

    @Test
    fun byteConvertersRoundTripAndPairEmptyTextWithNull() {
        for (converter in listOf(Utf8Converter(), BytesConverter())) {
            val text = converter.format(bytes)
            assertArrayEquals(bytes, converter.parse(text))
            assertNull(converter.parse(""))
            assertEquals("", converter.format(null))
        }
        // The hex form writes two lowercase digits per byte, so -128 becomes 80 and -1 becomes ff.
        // The other converter writes a padded Base64 form of the same five bytes.
        assertEquals("00017f80ff", BytesConverter().format(bytes))
        assertEquals("AAF/gP8=", Utf8Converter().format(bytes))
    }

    @Test
    fun textThatDoesNotDecodeFailsWithConversionExceptionKeepingTheCause() {
        for (converter in listOf(Utf8Converter(), BytesConverter())) {
            try {
                // The space and the ! are invalid in both encodings. The original
                // IllegalArgumentException must survive as the cause.
                converter.parse("not encoded!")
                fail("parsed bad text with $converter")
            } catch (e: ConversionException) {
                assertTrue(e.cause is IllegalArgumentException)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun characterConverterKeepsTheFirstCharAndRejectsOtherTypes() {
        val converter = CharacterConverter()
        assertEquals('a', converter.parse("abc"))
        assertEquals("x", converter.format('x'))
        assertTrue(converter.isValid(null))
        try {
            (converter as AbstractConverter<Any>).format("text")
            fail("formatted a String as a Character")
        } catch (expected: ConversionException) {
        }
    }

    @Test
    fun typeNameIsTheCustomNameThenTheKindThenTheValueClass() {
        assertEquals("uuid", CharConverter("uuid").typeName)
        val character = CharacterConverter()
        assertEquals("Character", character.typeName)
        // A set kind replaces the default, which is the value class's simple name.
        character.setKind(ValueSource.ValueHolder("char"))
        assertEquals("char", character.typeName)
    }
}
