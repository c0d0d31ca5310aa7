/*
 * Combines field values into one hash with the 17-then-times-31 scheme, hashing boxed primitives
 * by value so equal values give equal hashes.
 */
package app.util

internal object HashCodes {
    private fun hashDouble(value: Double): Int = hashLong(java.lang.Double.doubleToRawLongBits(value))

    @JvmStatic
    fun hashOf(vararg fields: Any?): Int {
        var result = 17
        // Order matters and null adds 0: hashOf(1, null) = (17 * 31 + 1) * 31 + 0 = 16368.
        fields.forEach { result = result * 31 + (it?.let { value -> hashObject(value) } ?: 0) }
        return result
    }

    private fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

    private fun hashObject(field: Any): Int = when (field) {
        is Int, is Short, is Byte -> (field as Number).toInt()
        is Char -> field.code
        is Boolean -> if (field) 1231 else 1237
        is Float -> java.lang.Float.floatToRawIntBits(field)
        is Long -> hashLong(field)
        is Double -> hashDouble(field)
        else -> field.hashCode()
    }
}
