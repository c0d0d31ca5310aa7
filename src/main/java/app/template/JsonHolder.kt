/*
 * Holds a lazily built JSON parser that ignores unknown keys.
 */
package app.template

import kotlinx.serialization.json.Json

object JsonHolder {
    private val jsonLazy = lazy {
        Json {
            ignoreUnknownKeys = true
        }
    }
    private val json by jsonLazy
}
