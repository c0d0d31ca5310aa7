/*
 * Converts Either values to and from Gson JSON by wrapping the payload in an object keyed "left"
 * or "right". Subclasses supply how each side's payload is read and written. Reading checks the
 * tagged keys first. Only when supportCompat is true does it then try an untagged element as the
 * left type, then as the right type. Anything still unmatched becomes null.
 */
package app.serialize

import app.util.Either
import com.sendbird.android.shadow.com.google.gson.JsonDeserializationContext
import com.sendbird.android.shadow.com.google.gson.JsonDeserializer
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParseException
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext
import com.sendbird.android.shadow.com.google.gson.JsonSerializer
import java.lang.reflect.Type

abstract class EitherTypeAdapter<A, B>(
    private val supportCompat: Boolean,
) : JsonSerializer<Either<A, B>>, JsonDeserializer<Either<A, B>> {
    abstract fun deserializeLeft(context: JsonDeserializationContext, jsonElement: JsonElement): A

    abstract fun serializeLeft(context: JsonSerializationContext, value: A): JsonElement

    abstract fun deserializeRight(context: JsonDeserializationContext, jsonElement: JsonElement): B

    abstract fun serializeRight(context: JsonSerializationContext, value: B): JsonElement

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): Either<A, B>? {
        if (jsonElement.isJsonObject) {
            val obj = jsonElement.asJsonObject
            // An object holding both keys is read as Left, and its "right" entry is ignored.
            if (obj.has("left")) {
                return Either.Left(deserializeLeft(context, obj.get("left")))
            }
            if (obj.has("right")) {
                return Either.Right(deserializeRight(context, obj.get("right")))
            }
        }
        // Untagged element: try it as the left value first, then as the right one
        if (supportCompat) {
            // An exception or a null result counts as no match, so a failed left read falls
            // through to the right one.
            val left = try {
                deserializeLeft(context, jsonElement)?.let { Either.Left<A, B>(it) }
            } catch (e: Exception) {
                null
            }
            if (left != null) return left

            val right = try {
                deserializeRight(context, jsonElement)?.let { Either.Right<A, B>(it) }
            } catch (e: Exception) {
                null
            }
            if (right != null) return right
        }
        // Reached for an untagged element when supportCompat is false, or when both side reads
        // fail.
        return null
    }

    override fun serialize(either: Either<A, B>, type: Type, context: JsonSerializationContext): JsonElement {
        val obj = JsonObject()

        // Always writes the tagged form: a Left whose payload serializes to 5 gives {"left":5}.
        when (either) {
            is Either.Left -> obj.add("left", serializeLeft(context, either.value))
            is Either.Right -> obj.add("right", serializeRight(context, either.value))
        }

        return obj
    }
}
