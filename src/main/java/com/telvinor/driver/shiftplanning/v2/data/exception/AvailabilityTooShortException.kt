/*
 * Unchecked exception with no message, cause or fields; only its type matters.
 */
package com.telvinor.driver.shiftplanning.v2.data.exception

class AvailabilityTooShortException : RuntimeException()
