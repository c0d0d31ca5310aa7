package com.telvinor.driver.commons.api.availability.model

/**
 * Each constant holds one mutable minutes value, starting at 0 and shared process-wide.
 */
enum class WorkingHoursStatus(var requiredOrEnteredMinutes: Int) {
    RED(0), YELLOW(0), BLUE(0);
};
