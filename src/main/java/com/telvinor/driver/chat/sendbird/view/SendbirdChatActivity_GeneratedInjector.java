/*
 * Interface whose single method injects a SendbirdChatActivity's fields.
 */
package com.telvinor.driver.chat.sendbird.view;

public interface SendbirdChatActivity_GeneratedInjector {
  void injectSendbirdChatActivity(
      SendbirdChatActivity sendbirdChatActivity);
}
