package com.velrotor.reader.base.utils

import java.security.MessageDigest

object StringHelper {
    /**
     * SHA-256 of the text as lowercase hex; null stays null.
     */
    @JvmStatic
    fun hash(text: String?): String? {
        if (text == null) return null
        // Encodes the text as UTF-8. The result is always 64 hex characters.
        return MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
