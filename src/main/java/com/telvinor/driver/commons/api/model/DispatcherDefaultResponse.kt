/*
 * Open dispatcher response with an untyped body; header and body start null.
 */
package com.telvinor.driver.commons.api.model

open class DispatcherDefaultResponse : DispatcherResponse<Any?>()
