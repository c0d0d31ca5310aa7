package app.template

import config.ParseMode
import kotlinx.serialization.json.Json
import org.json.JSONObject
import schema.TemplateSpec
import schema.TemplateSpecLoader

object TemplateParser {
    private val jsonLazy = lazy {
        // prettyPrint affects only encoding. Decoding here is governed by ignoreUnknownKeys.
        Json {
            prettyPrint = true
            ignoreUnknownKeys = true
        }
    }
    private val json by jsonLazy

    /**
     * Parse the json template
     *
     * @param template json format template
     * @return parsed `TemplateSpec` object
     * @throws RuntimeException when unsupported version
     * @throws kotlinx.serialization.SerializationException when JSON is not valid.
     * @throws kotlinx.serialization.json.internal.JsonDecodingException when JSON is not valid.
     * @throws org.json.JSONException when failed to extract the version.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun parse(template: String): TemplateSpec {
        // The version is read with org.json before full decoding, so an unsupported version fails
        // early. A missing or non-integer version throws JSONException.
        val version = JSONObject(template).getInt("version")
        if (version != 1 && version != 2) {
            throw RuntimeException("unsupported version. current version = $version")
        }
        // Versions 1 and 2 are decoded into the same TemplateSpec.
        return TemplateParser.decodeJson(template)
    }

    @JvmStatic
    @Throws(Exception::class)
    fun parseTemplate(template: String): TemplateSpec {
        return TemplateSpecLoader.load(template, ParseMode.Default)
    }

    @JvmStatic
    fun decodeJson(jsonStr: String) = json.decodeFromString<TemplateSpec>(jsonStr)
}
