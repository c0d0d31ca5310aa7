package com.telvinor.driver.commons.model

import com.telvinor.driver.commons.logging.ScooberLog
import java.util.Locale

/**
 * Returns the work [Locale] of this [Driver]. If it cannot be identified
 * uses the current default [Locale].
 */
fun Driver.workLocale(): Locale {
    // Uppercasing with Locale.ROOT keeps the ISO lookup independent of the device locale.
    val countryCodeUpper = countryCode?.uppercase(Locale.ROOT)

    return if (countryCodeUpper.isNullOrEmpty()) {
        Locale.getDefault()
    } else if (countryCodeUpper in Locale.getISOCountries()) {
        // Keeps the device language and swaps only the country. For example, "ro" on an en_US
        // device gives en_RO.
        Locale(Locale.getDefault().language, countryCodeUpper)
    } else if (countryCodeUpper.equals(CountryCode.UK.value, ignoreCase = true)) {
        Locale.UK
    } else {
        ScooberLog.w(
            "Commons",
            "Error",
            "WorkLocale",
            "Invalid country code: $countryCode"
        )
        // Unknown codes are logged and then fall back to the default locale.
        Locale.getDefault()
    }
}
