/*
 * Throwable with no message or cause, signalling a missing active job.
 */
package com.telvinor.driver.navigation

class NoActiveJobError : Throwable()
