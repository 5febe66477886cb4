package com.galrilin.ofmom.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * Reads the operator data file: content only a server operator would add (the app version, later articles,
 * recipes ...), one top-level key per kind. State.data(key, type) reads an entry.
 */
object OperatorData {
    const val RESOURCE = "backend-data.json"

    /** The given file, or else backend-data.json from the class path (stubs/backend/resources). */
    fun load(path: String? = null): JsonObject {
        val text = if (path != null) File(path).readText()
        else OperatorData::class.java.classLoader.getResourceAsStream(RESOURCE)?.use { String(it.readBytes(), Charsets.UTF_8) }
        return if (text.isNullOrBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }
}
