/*
 * Stores the fields of a login response in SharedPreferences under fixed keys, then registers the
 * tracking user id obtained from userPlugin.
 */
package com.telvinor.driver.login

import android.content.SharedPreferences
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.api.login.model.LoginResponseBody
import com.telvinor.driver.commons.persistence.UserPlugin

open class LoginPreferencesManager(
    private val sharedPreferences: SharedPreferences,
    private val userPlugin: UserPlugin
) {
    open fun saveLoginResponse(loginResponseBody: LoginResponseBody) {
        // The inner apply is Kotlin's scope function over the editor; the trailing apply() is the
        // editor's own, which commits the whole batch.
        sharedPreferences.edit().apply {
            putInt("user_id", loginResponseBody.userId)
            putString("first_name", loginResponseBody.firstName)
            putString("last_name", loginResponseBody.lastName)
            putString("city", loginResponseBody.city)
            putString("country_code", loginResponseBody.countryCode)
            putString("email", loginResponseBody.email)
            putString("access_token", loginResponseBody.accessToken)
            putInt("contract_type", loginResponseBody.contractType)
            putInt("account_type", loginResponseBody.accountType)
            putString("region_prefix", loginResponseBody.regionPrefix)
        }.apply()
        TrackingManager.setUserId(userPlugin.getEncryptedUserId())
    }
}
