/*
 * Checks isProbablyUtf8 on okio buffers. Accented and emoji text, CR, LF, tab and a trailing NUL
 * after seventy digits all count as UTF-8. An embedded control byte or a multi-byte sequence cut
 * short at the end does not.
 */
package app.text

import okio.Buffer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class Utf8DetectorTest {
    @Test
    fun textIsUtf8ControlBytesAndCutSequencesAreNot() {
        assertTrue(Buffer().writeUtf8("héllo wörld\r\n\t€ 😀").isProbablyUtf8())
        assertTrue(Buffer().writeUtf8("0123456789".repeat(7) + "\u0000").isProbablyUtf8())
        assertFalse(Buffer().writeUtf8("ab\u0001cd").isProbablyUtf8())
        assertFalse(Buffer().writeUtf8("ab").writeByte(0xE2).writeByte(0x82).isProbablyUtf8())
    }
}
