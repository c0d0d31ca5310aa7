package com.telvinor.driver.tutorial;

/**
 * Injects the dependencies of {@link TutorialActivity}. Call {@link
 * TutorialActivity_GeneratedInjector#injectTutorialActivity} to trigger field injection.
 */
public interface TutorialActivity_GeneratedInjector {
  /**
   * Hilt_TutorialActivity.inject casts its component to this type before calling it.
   */
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
