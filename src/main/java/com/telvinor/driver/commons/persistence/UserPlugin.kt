/*
 * Contract for supplying the current user's identifier in encrypted string form.
 */
package com.telvinor.driver.commons.persistence

interface UserPlugin {
    fun getEncryptedUserId(): String
}
