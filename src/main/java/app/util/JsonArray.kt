/*
 * Converts between JSON text, Kotlin collections and JsonArray, and pulls typed values out of an
 * array, dropping elements that do not convert.
 */
package app.util

import app.util.JsonArray
import app.util.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParser

internal inline fun JsonArray.isNotEmpty() = !isEmpty

@Suppress("TooGenericExceptionCaught")
internal inline fun String.parseJsonArray(): JsonArray? = try {
    JsonParser.parseString(this).asJsonArray
} catch (e: Exception) {
    null
}

internal fun Collection<*>.toJsonArray() = JsonArray().apply {
    // Nulls and any type outside the listed cases are skipped silently, so the array can be
    // shorter than the collection.
    this@toJsonArray.forEach {
        when (it) {
            null -> Unit
            is Char -> add(it)
            is String -> add(it)
            is Number -> add(it)
            is Boolean -> add(it)
            is JsonElement -> add(it)
        }
    }
}

/**
 * Appends to destination, keeping its existing entries, and returns that same list; elements whose
 * conversion gives null are left out.
 */
internal inline fun JsonArray.collectJsonObjects(destination: MutableList<JsonObject>): List<JsonObject> =
    mapNotNullTo(destination) { it.asJsonObjectOrNull() }

internal inline fun JsonArray.collectLongs(destination: MutableList<Long>): List<Long> =
    mapNotNullTo(destination) { it.asLongOrNull() }

internal inline fun JsonArray.collectStrings(destination: MutableList<String>): List<String> =
    mapNotNullTo(destination) { it.asStringOrNull() }
