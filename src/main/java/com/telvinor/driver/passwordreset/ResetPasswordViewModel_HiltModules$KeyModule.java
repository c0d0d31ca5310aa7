/*
 * Holds one static method that always returns true and takes no input.
 */
package com.telvinor.driver.passwordreset;

public final class ResetPasswordViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
