/*
 * The dialog's base class casts its component to this interface to inject the fragment's fields.
 */
package com.telvinor.driver.shiftplanning.v2.view;

public interface AddOrDeleteAvailabilityDialogFragment_GeneratedInjector {
  void injectAddOrDeleteAvailabilityDialogFragment(AddOrDeleteAvailabilityDialogFragment addorDeleteAvailabilityDialogFragment);
}
