/*
 * Wraps the throwing accessors of JsonElement in lenient forms and serializes elements with the
 * shared Gson instance. Each asXOrNull calls one accessor; any exception it throws is logged at
 * debug level and becomes null. Callers can then treat a mistyped value like a missing one.
 * toJsonString and toRequestBody both log the element before serializing it. The latter wraps the
 * text in a body typed with the JSON media type.
 */
package app.util

import logging.Logger
import http.JsonBody
import app.util.JsonArray
import app.util.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import json.GsonHolder

internal fun JsonElement.asBooleanOrNull(): Boolean? = try {
    asBoolean
} catch (e: Exception) {
    Logger.debug("Expected [${Boolean::class}] value in $this.")
    null
}

internal fun JsonElement.asDoubleOrNull(): Double? = try {
    asDouble
} catch (e: Exception) {
    Logger.debug("Expected [${Double::class}] value in $this.")
    null
}

internal fun JsonElement.asFloatOrNull(): Float? = try {
    asFloat
} catch (e: Exception) {
    Logger.debug("Expected [${Float::class}] value in $this.")
    null
}

internal fun JsonElement.asIntOrNull(): Int? = try {
    asInt
} catch (e: Exception) {
    Logger.debug("Expected [${Int::class}] value in $this.")
    null
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun JsonElement.toJsonString(): String = GsonHolder.gson.run {
    Logger.debug("toJson: ${this@toJsonString}")
    toJson(this@toJsonString)
}

internal fun JsonElement.asJsonArrayOrNull(): JsonArray? = try {
    asJsonArray
} catch (e: Exception) {
    Logger.debug("Expected [${JsonArray::class}] value in $this.")
    null
}

/**
 * Returns the receiver unchanged, only widening its type to nullable.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun JsonElement.asJsonElement(): JsonElement? = this

/**
 * The default comes back for any element that is not an object, such as an array or a primitive.
 */
internal inline fun JsonElement.asJsonObjectOrDefault(default: JsonObject): JsonObject =
    asJsonObjectOrNull() ?: default

internal fun JsonElement.asJsonObjectOrNull(): JsonObject? = try {
    asJsonObject
} catch (e: Exception) {
    Logger.debug("Expected [${JsonObject::class}] value in $this.")
    null
}

internal fun JsonElement.asLongOrNull(): Long? = try {
    asLong
} catch (e: Exception) {
    Logger.debug("Expected [${Long::class}] value in $this.")
    null
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun JsonElement.toRequestBody(): JsonBody =
    JsonBody.create(
        CallbackDispatcher.jsonMediaType(),
        GsonHolder.gson.run {
            Logger.debug("Request body: ${this@toRequestBody}")
            toJson(this@toRequestBody)
        }
    )

internal fun JsonElement.asStringOrNull(): String? = try {
    asString
} catch (e: Exception) {
    Logger.debug("Expected [${String::class}] value in $this.")
    null
}
