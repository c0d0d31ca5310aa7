/*
 * Sealed marker type, so its implementers must live in this package and module.
 */
package com.telvinor.driver.chat.sendbird.desk

sealed interface DisplayableMessage
