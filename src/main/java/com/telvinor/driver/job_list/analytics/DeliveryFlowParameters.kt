/*
 * Holds the Bundle keys and value enums for delivery-flow analytics. Each enum overrides toString
 * to return its wire string, and the util object writes values through toString. Renaming an entry
 * therefore changes nothing that is sent, while editing its string changes the reported value.
 */
package com.telvinor.driver.job_list.analytics

internal const val ANALYTICS_PARAM__SCREEN__JOB__NAME = "screen_name"

internal const val ANALYTICS_PARAM__SCREEN__JOB__MOMENT = "job_moment"

/**
 * Carries the same JobVariation value as job_variation on job-flow events.
 */
internal const val ANALYTICS_PARAM__SCREEN__JOB__MODIFIER = "job_modifier"

internal const val ANALYTICS_PARAM__SCREEN__JOB__TYPE = "job_variation"

internal const val ANALYTICS_PARAM__SCREEN__JOB__DELIVERY_ID = "delivery_id"

internal const val ANALYTICS_PARAM__SCREEN__JOB__CONTACT_TYPE = "contact_type"

internal const val ANALYTICS_PARAM__SCREEN__JOB__CALL_MASKED = "call_masked"

/**
 * A value, not a key: it is written under contact_type.
 */
internal const val ANALYTICS_PARAM__SCREEN__JOB__CALL = "call"

/**
 * Has no members of its own; it only groups the enums below.
 */
class DeliveryFlowParameters {

    enum class JobMoment(private val string: String) {
        FIRST_ASSIGNED_JOB("initial"),
        POOLING("additional"),
        ;

        override fun toString(): String = string
    }

    enum class BottomSheetScreen(private val string: String) {
        WAITING_FOR_A_NEW_DELIVERY("waiting delivery"),
        NEW_JOB_ASSIGNED("new delivery"),
        DRIVE_TO_PICKUP("drive to pick up"),
        DRIVE_TO_DELIVERY("drive to delivery"),
        ;

        override fun toString(): String = string
    }

    enum class ComponentAction(private val string: String) {
        VIEW("view"),
        EXPAND("expand"),
        COLLAPSE("collapse"),
        /**
         * Unlike the lowercase sheet actions above, these strings are capitalised and contain
         * spaces and an apostrophe, and they are sent as they are.
         */
        LETS_GO("Let's go"),
        NAVIGATE("Navigate"),
        FINISH_PICKUP("Finish pickup"),
        FINISH_DELIVERY("Finish delivery"),
        PICKUP_CHECKBOX("Pickup checkbox"),
        DELIVERY_CHECKBOX("Delivery checkbox"),
        ALCOHOL_FLOW_CHECKBOX("Alcohol flow checkbox"),
        ;

        override fun toString(): String = string
    }

    enum class JobVariation(private val string: String) {
        SINGLE_ORDER("single"),
        SINGLE_PARTNER_POOLING("spp"),
        MULTI_PARTNER_POOLING("mpp"),
        ;

        override fun toString(): String = string
    }
}
