package com.telvinor.driver.commons.api.plannings.model

/**
 * Logged when a planning item arrives without a start or end time and is dropped.
 */
class MissingPlanningTimeError(message: String) : Exception(message)
