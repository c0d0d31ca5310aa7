/*
 * Lists job list events, where the eventName rather than the constant name is sent and some names
 * mix case, for example NAVIGATION_OVERVIEW sends "navigationOverview_show" and JOB_ID_COPY sends
 * "jobId_copy".
 */
package com.telvinor.driver.commons.analytics

enum class JobListEvent(override val eventName: String) : AnalyticsEvent {
    PICKUP_FINISH("pickup_finish"),
    PICKUP_FINISH_DECLINE("pickup_finishDecline"),
    DELIVERY_FINISH("delivery_finish"),
    DELIVERY_FINISH_DECLINE("delivery_finishDecline"),
    ORDER_SEND("order_send"),
    JOB_ID_COPY("jobId_copy"),
    RESTAURANT_CALL("restaurant_call"),
    CUSTOMER_CALL("customer_call"),
    NAVIGATION_OPEN("navigation_open"),
    NAVIGATION_EXIT("navigation_exit"),
    NAVIGATION_GO("navigation_go"),
    NAVIGATION_OVERVIEW("navigationOverview_show"),
    DISPO_CONTACT("dispo_contact"),
    TRANSLATION_SHOW("translation_show"),
}
