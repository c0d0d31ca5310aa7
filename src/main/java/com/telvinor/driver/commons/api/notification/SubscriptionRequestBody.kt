/*
 * Carries a single push token string as a request body; the field is private.
 */
package com.telvinor.driver.commons.api.notification

data class SubscriptionRequestBody(private val pushToken: String)
