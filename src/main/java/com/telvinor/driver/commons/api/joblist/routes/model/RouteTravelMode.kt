package com.telvinor.driver.commons.api.joblist.routes.model

/** A set of values that specify the mode of travel. */
enum class RouteTravelMode {
    /**
     * No travel mode specified.
     */
    TRAVEL_MODE_UNSPECIFIED,

    /**
     * Travel by passenger car.
     */
    DRIVE,

    /**
     * Travel by bicycle.
     */
    BICYCLE,

    /**
     * Two-wheeled, motorized vehicle. For example, a motorcycle.
     */
    TWO_WHEELER
}
