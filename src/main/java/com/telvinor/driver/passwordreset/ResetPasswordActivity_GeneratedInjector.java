/*
 * Declares the single call that fills a ResetPasswordActivity's fields from the component.
 */
package com.telvinor.driver.passwordreset;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity unsafeCast);
}
