/*
 * Supplies a constant true through a single static provide method.
 */
package com.telvinor.driver.chat.sendbird.chat.viewmodel;

public final class ChatViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
