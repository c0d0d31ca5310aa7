/*
 * Maps wire codes to three message kinds. fromValue also accepts FEDI, MEDI, BRDM and AEDI, and
 * returns null for any other string.
 */
package message.send

enum class MessageType(val value: String) {
    ADMIN_MESSAGE("ADMM"),
    USER_MESSAGE("MESG"),
    FILE_MESSAGE("FILE");

    companion object {
        fun fromValue(messageType: String): MessageType? {
            return when (messageType) {
                "FILE" -> FILE_MESSAGE
                "FEDI" -> FILE_MESSAGE
                "MESG" -> USER_MESSAGE
                "MEDI" -> USER_MESSAGE
                "BRDM" -> ADMIN_MESSAGE
                "AEDI" -> ADMIN_MESSAGE
                "ADMM" -> ADMIN_MESSAGE
                else -> null
            }
        }
    }
}
