/*
 * Pairs nullable operating-system and version strings, neither having a default value.
 */
package com.telvinor.driver.commons.api.settings.model

data class UpdateVersionRequestBody(
    var operatingSystem: String?,
    var version: String?
)
