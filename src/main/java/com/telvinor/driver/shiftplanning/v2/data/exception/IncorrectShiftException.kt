/*
 * Unchecked exception with no message or fields; callers match on type.
 */
package com.telvinor.driver.shiftplanning.v2.data.exception

class IncorrectShiftException : RuntimeException()
