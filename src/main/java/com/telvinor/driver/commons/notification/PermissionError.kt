package com.telvinor.driver.commons.notification

/**
 * Logged when a permission that a notification needs is missing.
 */
class PermissionError(message: String) : Exception(message)
