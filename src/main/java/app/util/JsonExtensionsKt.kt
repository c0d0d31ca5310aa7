package app.util

import app.sendbird.exception.MalformedDataException
import app.util.JsonArray
import app.util.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParser

/*
 * If the value for key [key] is a Json Object, return that value. Otherwise, throw a MalformedDataException.
 * @param lazyMessage That message for the MalformedDataException to be thrown if the value is not a Json Object.
 */
fun JsonObject.requireObject(
    key: String,
    lazyMessage: () -> String = { buildExpectedValueMessage("JsonObject", key, this) }
): JsonObject {
    // The default message lambda runs only when the lookup fails, so building the text, which
    // includes the whole object, costs nothing on success. Inside the default lambda, this is the
    // receiver JsonObject.
    return getObjectOrNull(key) ?: throw MalformedDataException(lazyMessage())
}
/*
 * If the value for key [key] is a valid long, return that value. Otherwise, return [defaultValue].
 *
 * @param defaultValue The value to return if the value for key [key] is absent, explicitly null, or not a long.
 */
fun JsonObject.getLong(key: String, defaultValue: Long): Long {
    // The default is also returned when the key is present but holds a non-long value, so absence
    // and wrong type look the same to the caller.
    return getLongOrNull(key) ?: defaultValue
}

/*
 * If the value for key [key] is a valid long, return that value. Otherwise, return null.
 */
fun JsonObject.getLongOrNull(key: String): Long? = get(key)?.asLongOrNull()

/*
 * If the value for key [key] is a String, return that value. Otherwise, return [defaultValue].
 *
 * @param defaultValue The value to return if the value for key [key] is absent, explicitly null, or not a String.
 */
fun JsonObject.getString(key: String, defaultValue: String): String = getStringOrNull(key) ?: defaultValue
/*
 * If the value for key [key] is a String, return that value. Otherwise, return null.
 */
fun JsonObject.getStringOrNull(key: String): String? = get(key)?.asStringOrNull()

/*
 * If the value for key [key] is a String, return that value. Otherwise, throw a MalformedDataException.
 *
 * @param lazyMessage The message for the MalformedDataException to be thrown if the value is not a String.
 */
fun JsonObject.requireString(
    key: String,
    lazyMessage: () -> String = { buildExpectedValueMessage("String", key, this) }
): String {
    return getStringOrNull(key) ?: throw MalformedDataException(lazyMessage())
}

/*
 * Return a message which says that a JSON object did not have a value of type [type] for key [key].
 */
private fun buildExpectedValueMessage(type: String, key: String, json: JsonObject): String {
    // Embeds the entire JSON object's text, so the message grows with the size of the object.
    return "Expected $type value with key=$key in $json."
}

/**
 * Parse this String as a JsonObject. Return null if the String is not valid JSON or if the top element is not a valid
 * JsonObject.
 */
val String.parseObjectOrNull: JsonObject? get() = try {
    // Both failure cases end up in the catch below: text that is not valid JSON, and a valid top
    // element that is not an object, where asJsonObject throws.
    JsonParser.parseString(this).asJsonObject
} catch (e: Exception) {
    // Every exception becomes null, so callers cannot tell bad syntax from a non-object top
    // element.
    null
}

/*
 * Return a Map which has the keys of this JsonObject whose values are valid Ints. For each such key [key], the value
 * for key [key] in the Map will be that Int.
 */
fun JsonObject.toIntMap(): Map<String, Int> {
    val map = LinkedHashMap<String, Int>()
    for (entry in entrySet()) {
        // LinkedHashMap keeps the JsonObject's key order. Entries whose value is not a valid Int
        // are left out. For example, {"a":1,"b":"x"} gives {a=1}.
        map.putIfNonNull(entry.key, entry.value.asIntOrNull())
    }
    return map
}

/*
 * Return a Map which has the keys of this JsonObject whose values are valid JsonArrays. For each such key [key], the
 * value for key [key] in the Map will be that JsonArray.
 */
fun JsonObject.toJsonArrayMap(): Map<String, JsonArray> {
    val map = LinkedHashMap<String, JsonArray>()
    for (entry in entrySet()) {
        // Non-array values are left out, so the map may have fewer keys than the object.
        map.putIfNonNull(entry.key, entry.value.asJsonArrayOrNull())
    }
    return map
}

/*
 * Return a Map which has the keys of this JsonObject mapped to their JsonElement values.
 */
fun JsonObject.toJsonElementMap(): Map<String, JsonElement> {
    val map = LinkedHashMap<String, JsonElement>()
    for (entry in entrySet()) {
        map.putIfNonNull(entry.key, entry.value.asJsonElement())
    }
    return map
}

/*
 * Convert a Map to a corresponding JsonObject, using the String form of each key.
 *
 * The Map value must be either a Number, String, Boolean, Character, Collection, Map, or JsonElement, which can be
 * converted to a valid JsonElement and inserted to the JsonObject.
 */
fun Map<*, *>.toJsonObject(): JsonObject {
    // Keys go through toString(), so a null key becomes "null". Two keys with the same string form
    // end up in one JSON key, and the later entry replaces the earlier one. Nested Collections and
    // Maps are converted recursively through putValue.
    return JsonObject().also { json ->
        entries.forEach { (key, value) -> json.putValue(key.toString(), value) }
    }
}

/*
 * Return a Map which has the keys of this JsonObject whose values are valid longs. For each such key [key], the value
 * for key [key] in the Map will be that long.
 */
fun JsonObject.toLongMap(): Map<String, Long> {
    val map = LinkedHashMap<String, Long>()
    for (entry in entrySet()) {
        // Entries whose value is not a valid long are left out, in the object's key order.
        map.putIfNonNull(entry.key, entry.value.asLongOrNull())
    }
    return map
}

/*
 * Return a Map which has the keys of this JsonObject whose values are Strings. For each such key [key], the value for
 * key [key] in the Map will be that String.
 */
fun JsonObject.toStringMap(): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    for (entry in entrySet()) {
        // Entries whose value is not a String are left out, in the object's key order.
        map.putIfNonNull(entry.key, entry.value.asStringOrNull())
    }
    return map
}

/*
 * If the [predicate] is true, put the [value] at key [key] in this JsonObject. If the [predicate] is true and the
 * [value] is of an unsupported type, this function will have no effect.
 */
fun JsonObject.putIf(key: String, value: Any?, predicate: () -> Boolean) {
    // The predicate is checked first, so when it is false the value is never inspected or
    // converted.
    if (predicate()) {
        putValue(key, value)
    }
}

/*
 * The [value] must be either a Number, String, Boolean, Character, Collection, Map, or JsonElement, which can be
 * converted to a valid JsonElement and inserted to the JsonObject. Other values are ignored.
 */
fun JsonObject.putValue(key: String, value: Any?) {
    // A null value falls to the else branch, so nothing is added. The key is left absent rather
    // than written as a JSON null, and other unsupported types are dropped the same way without
    // any error.
    when (value) {
        is Number -> addProperty(key, value)
        is String -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Char -> addProperty(key, value)
        is Collection<*> -> add(key, value.toJsonArray())
        is Map<*, *> -> add(key, value.toJsonObject())
        is JsonElement -> add(key, value)
        else -> Unit
    }
}

/*
 * If the [value] is not empty, put the [value] at key [key] in this JsonObject.
 */
fun JsonObject.putStringIfNotEmpty(key: String, value: String?) {
    // Null and "" are both skipped, so the key is omitted entirely instead of being stored as an
    // empty string.
    putIf(key, value) { !value.isNullOrEmpty() }
}

/*
 * If the [value] is not empty, put the [value] at key [key] in this JsonObject. The [value] must be a
 * Collection of a supported type.
 */
fun JsonObject.putCollectionIfNotEmpty(key: String, value: Collection<*>?) {
    // An empty collection is omitted rather than written as an empty JSON array.
    putIf(key, value) { !value.isNullOrEmpty() }
}

/*
 * If the [value] is not empty, put the [value] at key [key] in this JsonObject. The [value] must be a
 * Map of a supported type.
 */
fun JsonObject.putMapIfNotEmpty(key: String, value: Map<*, *>?) {
    // An empty map is omitted rather than written as an empty JSON object.
    putIf(key, value) { !value.isNullOrEmpty() }
}

/*
 * If the value for key [key] is a list of JsonObjects, return that value. Otherwise, return [defaultValue].
 *
 * @param defaultValue The value to return if the value for key [key] is absent, explicitly null, or not a JSON array.
 */
fun JsonObject.getObjectList(key: String, defaultValue: List<JsonObject>): List<JsonObject> {
    return getObjectListOrNull(key) ?: defaultValue
}

/*
 * If the value for key [key] is a list of JsonObjects, return that value. Otherwise, return null.
 */
fun JsonObject.getObjectListOrNull(key: String): List<JsonObject>? {
    // A fresh list is passed on each call as the collection target. Null is returned only when the
    // value for the key is not a JSON array.
    return getJsonArrayOrNull(key)?.collectJsonObjects(mutableListOf())
}

/*
 * If the value for key [key] is a list of longs, return that value. Otherwise, return [defaultValue].
 *
 * @param defaultValue The value to return if the value for key [key] is absent, explicitly null, or not a JSON array.
 */
fun JsonObject.getLongList(key: String, defaultValue: List<Long>): List<Long> {
    return getLongListOrNull(key) ?: defaultValue
}

/*
 * If the value for key [key] is a list of longs, return that value. Otherwise, return null.
 */
fun JsonObject.getLongListOrNull(key: String): List<Long>? {
    return getJsonArrayOrNull(key)?.collectLongs(mutableListOf())
}

/*
 * If the value for key [key] is a list of Strings, return that value. Otherwise, return [defaultValue].
 *
 * @param defaultValue The value to return if the value for key [key] is absent, explicitly null, or not a JSON array.
 */
fun JsonObject.getStringList(key: String, defaultValue: List<String>): List<String> {
    return getStringListOrNull(key) ?: defaultValue
}

/*
 * If the value for key [key] is a list of Strings, return that value. Otherwise, return null.
 */
fun JsonObject.getStringListOrNull(key: String): List<String>? {
    return getJsonArrayOrNull(key)?.collectStrings(mutableListOf())
}

/*
 * If the value for key [key] is a valid boolean, return that value. Otherwise, return [defaultValue].
 *
 * @param defaultValue The value to return if the value for key [key] is absent, explicitly null, or not a boolean.
 */
fun JsonObject.getBoolean(key: String, defaultValue: Boolean): Boolean {
    return getBooleanOrNull(key) ?: defaultValue
}

/*
 * If the value for key [key] is a valid boolean, return that value. Otherwise, return null.
 */
fun JsonObject.getBooleanOrNull(key: String): Boolean? = get(key)?.asBooleanOrNull()


/*
 * If the value for key [key] is a valid boolean, return that value. Otherwise, throw a MalformedDataException.
 *
 * @param lazyMessage The message for the MalformedDataException to be thrown if the value is not a boolean.
 */
fun JsonObject.requireBoolean(
    key: String,
    lazyMessage: () -> String = { buildExpectedValueMessage("Boolean", key, this) }
): Boolean {
    return getBooleanOrNull(key) ?: throw MalformedDataException(lazyMessage())
}

/*
 * If the value for key [key] is a double, return that value. Otherwise, return [defaultValue].
 *
 * @param defaultValue The value to return if the value for key [key] is absent, explicitly null, or not a double.
 */
fun JsonObject.getDouble(key: String, defaultValue: Double): Double {
    return getDoubleOrNull(key) ?: defaultValue
}

/*
 * If the value for key [key] is a double, return that value. Otherwise, return null.
 */
fun JsonObject.getDoubleOrNull(key: String): Double? = get(key)?.asDoubleOrNull()

/**
 * If the value for key [key] is a valid float, return that value. Otherwise, return null.
 */
fun JsonObject.getFloatOrNull(key: String): Float? = get(key)?.asFloatOrNull()

/*
 * If the value for key [key] is a valid Int, return that value. Otherwise, return [defaultValue].
 *
 * @param defaultValue The value to return if the value for key [key] is absent, explicitly null, or not a valid Int.
 */
fun JsonObject.getInt(key: String, defaultValue: Int): Int {
    // The default covers absent, JSON null and non-Int values alike.
    return getIntOrNull(key) ?: defaultValue
}
/*
 * If the value for key [key] is a valid Int, return that value. Otherwise, return null.
 */
fun JsonObject.getIntOrNull(key: String): Int? = get(key)?.asIntOrNull()

/*
 * If the value for key [key] is a valid JsonArray, return that value. Otherwise, return [defaultValue].
 *
 * @param defaultValue The value to return if the value for key [key] is absent, explicitly null, or not a JsonArray.
 */
fun JsonObject.getJsonArray(key: String, defaultValue: JsonArray): JsonArray {
    return getJsonArrayOrNull(key) ?: defaultValue
}

/*
 * If the value for key [key] is a valid JsonArray, return that value. Otherwise, return null.
 */
fun JsonObject.getJsonArrayOrNull(key: String): JsonArray? = get(key)?.asJsonArrayOrNull()

/*
 * If the value for key [key] is a JsonElement, return that value. Otherwise, return null.
 */
fun JsonObject.getJsonElementOrNull(key: String): JsonElement? = get(key)?.asJsonElement()

/*
 * If the value for key [key] is a valid JsonObject, return that value. Otherwise, return [defaultValue].
 *
 * @param defaultValue The value to return if the value for key [key] is absent, explicitly null, or not a JsonObject.
 */
fun JsonObject.getObject(key: String, defaultValue: JsonObject): JsonObject {
    return getObjectOrNull(key) ?: defaultValue
}

/*
 * If the value for key [key] is a valid JsonObject, return that value. Otherwise, return null.
 */
fun JsonObject.getObjectOrNull(key: String): JsonObject? = get(key)?.asJsonObjectOrNull()
