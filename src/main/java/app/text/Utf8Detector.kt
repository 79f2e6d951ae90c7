@file:JvmName("Utf8Detector")

package app.text

import java.io.EOFException

import okio.Buffer

/**
 * Returns true if the first code points of this buffer contain no control characters other than whitespace.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        // Copies at most 64 bytes from the start; a shorter buffer is copied whole, so an empty
        // buffer yields true.
        copyTo(prefix, 0L, size.coerceAtMost(64))
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }

            // A truncated multi-byte sequence at the 64-byte cut can throw EOFException, which is
            // reported as false.
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false
    }
}
