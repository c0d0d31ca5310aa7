package com.telvinor.driver.tutorial;

/**
 * Injects the dependencies of {@link TutorialFragment}. Call {@link
 * TutorialFragment_GeneratedInjector#injectTutorialFragment} to trigger field injection.
 */
public interface TutorialFragment_GeneratedInjector {
  /**
   * Hilt_TutorialFragment.inject casts its component to this type on attach.
   */
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
