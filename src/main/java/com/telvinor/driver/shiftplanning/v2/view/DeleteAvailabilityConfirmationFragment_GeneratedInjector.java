/*
 * The confirmation dialog's base class casts its component to this interface to inject its fields.
 */
package com.telvinor.driver.shiftplanning.v2.view;

public interface DeleteAvailabilityConfirmationFragment_GeneratedInjector {
  void injectDeleteAvailabilityConfirmationFragment(DeleteAvailabilityConfirmationFragment deleteAvailabilityConfirmationFragment);
}
