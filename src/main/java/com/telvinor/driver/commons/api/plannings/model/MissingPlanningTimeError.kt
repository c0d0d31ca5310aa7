package com.telvinor.driver.commons.api.plannings.model

/**
 * Logged when a planning item has no start or end time and is dropped.
 */
class MissingPlanningTimeError(
    message: String
) : Throwable(message)
