/*
 * Wraps a single language string that may be null, defaulting to null.
 */
package com.telvinor.driver.commons.api.settings.model

data class LanguageSettingBody(var language: String? = null)
