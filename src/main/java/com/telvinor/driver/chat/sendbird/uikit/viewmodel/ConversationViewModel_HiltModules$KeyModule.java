/*
 * Holds one static method that returns the constant true.
 */
package com.telvinor.driver.chat.sendbird.uikit.viewmodel;

public final class ConversationViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
