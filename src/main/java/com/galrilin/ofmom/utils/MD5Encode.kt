package com.galrilin.ofmom.utils

import java.security.MessageDigest

/** The MD5 digest of the text's UTF-8 bytes, as 32 lower-case hex digits (a request's sign). */
fun MD5Encode(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
