/*
 * Hilt_HealthSafeDeclarationDialogFragment casts its component to this interface to inject the
 * fragment's fields.
 */
package com.telvinor.driver.healthstatusquestioning;

public interface HealthSafeDeclarationDialogFragment_GeneratedInjector {
  void injectHealthSafeDeclarationDialogFragment(
      HealthSafeDeclarationDialogFragment healthSafeDeclarationDialogFragment);
}
