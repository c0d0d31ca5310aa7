package com.telvinor.driver.commons.config

/**
 * toggleName is the remote key and, with the local_toggle_ prefix, the preference key. Changing it
 * leaves values stored under the old name unread; renaming only the entry does not.
 */
enum class RemoteToggle constructor(
    val toggleName: String,
    val defaultValue: Boolean = false,
) {
    /**
     * defaultValue is what the app sees before any fetch activates and whenever the remote value
     * is not a boolean; these two start enabled.
     */
    InAppNavigation("in_app_navigation_enabled", true),
    SnappedLocation("road_snapped_location_enabled", true),

    /*
    Delivery flow feature toggles
     */
    DeliveryFlowEnabled("delivery_flow_enabled", false),
    /**
     * Keys are written out per entry and need not match the entry name, e.g. the detailed address
     * toggle below uses route_overview.
     */
    DeliveryFlowCustomerAddressOnPickupEnabled(
        "delivery_flow_customer_address_on_pickup_enabled",
        false
    ),
    DeliveryFlowNavigationWithAddressEnabled(
        "delivery_flow_navigation_with_address_enabled",
        false
    ),

    /*
    Shift flow feature toggles
     */
    ShiftPauseResumeEnabled("shift_pause_resume_enabled", false),

    /*
    UI feature toggles
     */
    DetailedAddressInRouteItineraryScreenEnabled(
        "delivery_flow_detailed_address_in_route_overview_enabled",
        false
    ),
    ShouldDisplayEtaInCardHeader("should_display_eta_in_card_header", false),

    /*
    SSE feature toggles
     */
    SSEEventsLoggingEnabled("sse_events_datadog_logs_enabled", true),

    /*
    Instabug feature toggle
     */
    InstaBug("instabug_enabled", false),

    /*
    Bonus feature toggle
     */
    Bonus("bonus_enabled", false),

    /*
    Faq feature toggle
     */
    Faq("faq_enabled", true),

    /* Contact Form feature toggle */
    ContactForm("contact_form_enabled", false),
    
    /**
     * Enabled by default, unlike most toggles around it, so a device that never fetches still has
     * it on.
     */
    CallDispo("call_dispo_enabled", true),

    /*
    Shift Planning V1 feature toggles
     */
    ShiftPlanningStatistics("shift_planning_statistics_enabled", false),
    ShiftPlanningMonthlyStatistics("shift_planning_monthly_statistics_enabled", false),

    /*
    Referral feature toggle
     */
    ReferAFriend("refer_a_friend_enabled", false),

    /*
    Minimum working hours feature toggle
     */
    MinimumWorkingHours("minimum_working_hours_enabled", false),

    /*
    Tipped info feature toggle
     */
    TippedInfo("tipped_info_enabled", false),

    /*
    Tipped feature toggle
     */
    TippedData("tipped_data_enabled", false),

    /*
    Health Status Questioning
    */
    HealthStatusQuestioning("health_status_questioning_enabled", false),

    /*
    Translations toggle
    */
    InlineTranslations("inline_translations_enabled", false),

    /*
    Shift Planning toggle
    */
    ShiftPlanningV2("shift_planning_v2_enabled", true),

    /*
    Alcohol Flow Enabled toggle
    */
    AlcoholFlowEnabled("alcohol_flow_enabled", false),

    /*
    Non Delivery Shift Type Enabled toggle
    */
    NonDeliveryShiftType("non_delivery_shift_type_enabled", false),

    /*
    Job seen v2 Enabled toggle
    */
    JobSeenV2Enabled("job_seen_v2_enabled", false),

    /* New analytics tracking enabled toggle */
    NewAnalyticsTrackingEnabled("new_analytics_tracking_enabled", false),

    /* Courier working status endpoint v2 enabled toggle */
    CourierWorkingStatusV2Enabled("courier_working_status_endpoint_v2_enabled", false),

    /* Logout v2 enabled toggle */
    LogoutV2Enabled("logout_v2_enabled", false),

    /* SendBird Uikit enabled toggle */
    NewSendbirdMessageHistoryUIKit("sendbird_uikit_enabled", true),
    /**
     * Stays off by default even though the UI kit entry above defaults to true.
     */
    SendbirdAttachmentsEnabled("sendbird_attachments_enabled", false),

    /* Upcoming Shift toggle */
    UpcomingShiftEnabled("upcoming_shift_enabled", false),
    
    /* Firebase performance toggle */
    FirebasePerformanceEnabled("firebase_performance_enabled", false),
    
    /* Shift overview clock on button toggle */
    ShiftOverviewClockOnButtonEnabled("shift_overview_clock_on_button_enabled", false);
}
