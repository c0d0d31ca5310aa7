/*
 * Declares the single call that injects members into a ConversationHistoryFragment.
 */
package com.telvinor.driver.chat.sendbird.desk.history;

public interface ConversationHistoryFragment_GeneratedInjector {
  void injectConversationHistoryFragment(ConversationHistoryFragment conversationHistoryFragment);
}
