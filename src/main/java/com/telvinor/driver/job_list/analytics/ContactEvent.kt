/*
 * Public analytics events for contacting a partner or a customer.
 */
package com.telvinor.driver.job_list.analytics

import com.telvinor.driver.commons.analytics.AnalyticsEvent

enum class ContactEvent(override val eventName: String) : AnalyticsEvent {
    PARTNER_CONTACT("partner_contact"),
    CUSTOMER_CONTACT("customer_contact")
}
