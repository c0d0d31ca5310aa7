/*
 * Holds an optional error message and code; only the code is public.
 */
package com.telvinor.driver.commons.api.passwordreset.model

data class Error(
  private val errorMessage: String? = null,
  val errorCode: String? = null)
