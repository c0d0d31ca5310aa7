package com.telvinor.driver.settings.settings_helper

import android.content.Context

import com.telvinor.driver.R
import com.telvinor.driver.commons.cookies.StatementType

import java.util.Locale
import javax.inject.Inject

/**
 * Statement paths are appended directly, so they must begin with their own separator.
 */
private const val TAKEAWAY_DRIVER_DOMAIN = "https://legal.example"

class SettingsLegalItemsHelper @Inject constructor(private val context: Context) {

    /**
     * This will return an {@link String} containing the url of the provided
     * {@link StatementType}. It does this by combining the domain with the statement url,
     * formatted with the device's country code in lower case characters.
     *
     * @param statementType {@link StatementType} indicating what Statement type to concatenate
     * @return the {@link StatementType} url according to the device's locale.
     */
    fun concatenateLegalItemUrl(statementType: StatementType): String {
        // This takes the country, not the language, of the default locale. A locale without a
        // country gives an empty string.
        val deviceLanguage = Locale.getDefault().country.lowercase()
        // statementType.url is a format pattern whose placeholder receives the country code. The
        // formatting uses the default locale.
        val urlPathToConcatenate = String.format(statementType.url, deviceLanguage)

        return "$TAKEAWAY_DRIVER_DOMAIN$urlPathToConcatenate"
    }

    /**
     * This will return an equivalent {@link StatementType} according to the provided
     * preferenceKey. This method will throw an {@link IllegalArgumentException} if and invalid
     * preference key is received
     *
     * @param preferenceKey {@link String} key used to identify the current preference.
     * @return a {@link StatementType} that corresponds to the provided preferenceKey
     */
    fun convertPrefKeyIntoStatementType(preferenceKey: String): StatementType =
        when (preferenceKey) {
            "pref_key_cookie_statement" -> StatementType.CookieStatement
            "pref_key_privacy_statement" -> StatementType.PrivacyPolicyStatement
            else -> throw IllegalArgumentException("Invalid Preference Type")
        }

    /**
     * This will return an {@link String} containing the equivalent Statement Title for the provided
     * {@link StatementType}
     *
     * @param statementType {@link StatementType} indicating what title to return
     * @return a {@link String} representing the statementType Title
     */
    fun getItemTitle(statementType: StatementType) =
        when (statementType) {
            // This when has no else branch, so any new StatementType needs a title branch here
            // before it compiles.
            StatementType.CookieStatement -> context.getString(R.string.cookie_statement_title)
            StatementType.PrivacyPolicyStatement -> context.getString(R.string.privacy_policy_title)
        }
}
