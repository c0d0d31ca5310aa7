/*
 * Pairs an optional status string with an optional Error; both default to null.
 */
package com.telvinor.driver.commons.api.passwordreset.model

data class ResetPasswordResponse(
  val status: String? = null,
  val error: Error? = null)
