package com.telvinor.driver.commons.model

/**
 * Enum class containing country codes and their lowercase string values.
 */
enum class CountryCode(val value: String) {
    /**
     * "uk" is not an ISO 3166 code (ISO uses "GB"), so workLocale matches it separately.
     */
    UK("uk"),
    BULGARIA("bg"),
    ROMANIA("ro"),
    ISRAEL("il")
}
