/*
 * Declares the single call that performs member injection for a CustomChannelFragment.
 */
package com.telvinor.driver.chat.sendbird.chat.imported;

public interface CustomChannelFragment_GeneratedInjector {
  void injectCustomChannelFragment(CustomChannelFragment customChannelFragment);
}
