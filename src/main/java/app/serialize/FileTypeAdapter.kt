/*
 * Stores a File in JSON as an object with one "path" property holding its pathname, and rebuilds
 * the File from that property.
 */
package app.serialize

import app.util.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonDeserializationContext
import com.sendbird.android.shadow.com.google.gson.JsonDeserializer
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext
import com.sendbird.android.shadow.com.google.gson.JsonSerializer
import java.io.File
import java.lang.reflect.Type

class FileTypeAdapter : JsonSerializer<File>, JsonDeserializer<File> {
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): File? {
        return if (jsonElement.isJsonObject) {
            val jsonObject = jsonElement.asJsonObject
            // When getStringOrNull yields null, no File is built and null is returned.
            getStringOrNull(jsonObject, "path")?.let { File(it) }
        } else {
            // Non-object elements, such as a bare path string, give null.
            null
        }
    }

    override fun serialize(file: File, type: Type, context: JsonSerializationContext): JsonElement {
        return JsonObject().also {
            // The path is stored as given, so a relative path stays relative.
            it.addProperty("path", file.path)
        }
    }
}
