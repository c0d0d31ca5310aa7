/*
 * Lists custom message kinds, each carrying the string value that names it.
 */
package com.telvinor.driver.chat.sendbird.chat.imported

enum class CustomMessageType(val value: String) {
    NONE(""), HIGHLIGHT("highlight");

    companion object
}
