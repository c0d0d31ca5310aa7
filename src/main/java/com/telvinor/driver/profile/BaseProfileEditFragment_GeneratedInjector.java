package com.telvinor.driver.profile;

/**
 * Hilt_BaseProfileEditFragment casts its component to this type to inject fields.
 */
public interface BaseProfileEditFragment_GeneratedInjector {
  void injectBaseProfileEditFragment(BaseProfileEditFragment baseProfileEditFragment);
}
