/*
 * Declares the single call that injects members into a ConversationFragment.
 */
package com.telvinor.driver.chat.sendbird.uikit;

public interface ConversationFragment_GeneratedInjector {
  void injectConversationFragment(ConversationFragment conversationFragment);
}
